package belrizo.eyeball;

import static org.junit.Assert.*;

import org.junit.Rule;
import org.junit.Test;

/**
 * Aiming rays and the bot. White starts at about (400, 107) with its arrow pointing left, black
 * at about (80, 107); the rays' counters are at (450, 763) and (66, 763) on the screen.
 */
public class AimerTest {
    @Rule
    public final GameDriver game = new GameDriver();

    static String at(Projectile p) {
        return Math.round(p.position.x) + " " + Math.round(p.position.y);
    }

    @Test
    public void theRayShowsThePathFollowsTheArrowAndOneIsUsedByAShot() {
        GameScreen screen = game.startGame();
        assertEquals(5, screen.indicators[1].value);
        game.run("tap 450 763", "wait 0.1");
        // Left from white: off the pupil's inset circle at x 276 and back into the right pocket.
        Aimer aimer = screen.aimer;
        assertEquals(2, aimer.count);
        assertEquals(276, aimer.path[1].x, 0.5);
        assertEquals(430, aimer.path[2].x, 0.5);
        assertTrue(aimer.lines[1].isVisible() && !aimer.lines[2].isVisible());
        assertEquals(430, aimer.lines[1].endX, 0.5);
        // Turned up and left, the path rebounds and ends on black, with the ghost ball there.
        game.run("down 350 693", "drag 350 600", "wait 0.1");
        Point contact = aimer.contact;
        assertEquals(3, aimer.count);
        assertNotEquals(276, aimer.path[1].x, 0.5);
        assertEquals(contact.x, aimer.lines[2].endX, 1e-3);
        assertTrue(aimer.marker.isVisible());
        assertEquals(contact.x, aimer.marker.x, 1e-3);
        game.run("up 350 600", "down 400 693", "drag 425 693", "wait 0.05", "up 425 693", "wait 0.05");
        assertEquals(4, screen.indicators[1].value);
        assertNull(screen.aimer);
        assertNull(aimer.marker.getParent());
    }

    @Test
    public void runningOutOfTimeHidesTheRayWithoutUsingIt() {
        GameScreen screen = game.startGame();
        game.run("tap 450 763", "wait 0.1");
        assertNotNull(screen.aimer);
        game.run("wait 30");
        assertNull(screen.aimer);
        assertEquals(5, screen.indicators[1].value);
        assertFalse(screen.indicators[1].pressed);
        assertEquals(0, GameScreen.activeBall);
    }

    @Test
    public void scoringAPointGivesARayBack() {
        GameScreen screen = game.startGame();
        game.run("wait 0.1");
        // Black has fallen into white's pocket during white's shot.
        screen.balls[0].released = true;
        screen.balls[0].shots = 1;
        screen.turnEnded = true;
        game.run("wait 0.02");
        assertEquals(6, screen.indicators[1].value);
        assertEquals(1, screen.score.counts[1]);
    }

    @Test
    public void theBotFindsAShotAndShootsWithoutATouch() {
        // Settings: opponent set to the bot, then Start.
        assertTrue(game.run("tap 118 30", "tap 389 661", "wait 0.1", "tap 74 30").contains("screen SplashScreen"));
        GameScreen.activeBall = 0;
        GameScreen.waitingBall = 1;
        GameScreen screen = game.app.gameScreen;
        game.run("wait 10.1");
        Launcher black = screen.balls[0];
        // Touches on the black ball are refused.
        game.run("down 80 693", "wait 0.05", "drag 120 693");
        assertEquals(black.slider.outerRadius, black.slider.innerRadius, 0);
        game.run("up 120 693", "wait 0.2");
        assertTrue(screen.scanned);
        double aim = screen.aimer.result[0];
        // The shot takes the whole scanned pull, not the last step of the pull's animation.
        float power = black.maxPull;
        black.computeTime(black.slider.outerRadius + screen.aimDelta);
        float spent = black.energy;
        assertTrue(spent < power);
        for (int frame = 0; frame < 120 && GameScreen.settled; frame++) game.run("wait 0.017");
        assertFalse(GameScreen.settled);
        assertEquals(aim, black.projectile.angle, 1e-9);
        assertTrue(black.projectile.energy > 0);
        assertEquals(power - spent, black.maxPull, 1e-4);
    }

    @Test
    public void theTraceStopsAtWallsArcsPocketsAndTheOtherBall() {
        GameScreen screen = game.startGame();
        Projectile white = screen.balls[1].projectile;
        white.position.x = 400;
        white.position.y = 107;
        Aimer aimer = new Aimer(screen, white, AimMode.AIM);
        // Straight up: the upper arc's inset at x 400 is about y 135; the rebound comes back down.
        aimer.setAngle(Math.PI / 2);
        aimer.showPath();
        assertEquals(135.0, aimer.path[1].y, 1.0);
        assertEquals(400.0, aimer.path[1].x, 1e-6);
        assertTrue(aimer.path[2].y < aimer.path[1].y);
        // Right: straight into pocket 1, at its rim.
        aimer.setAngle(0);
        aimer.showPath();
        assertEquals(1, aimer.pocket);
        assertEquals(TableLayout.pockets[1].centerX - TableLayout.pockets[1].radius, aimer.path[1].x, 0.01);
        // Towards black with the pupil out of the way: the ghost ball touches black.
        Projectile black = screen.balls[0].projectile;
        white.position.x = 160;
        white.position.y = black.position.y + 60;
        aimer.setAngle(Math.atan2(black.position.y - white.position.y, black.position.x - white.position.x));
        aimer.showPath();
        assertEquals(1, aimer.count);
        assertEquals(2 * white.halfSize, Math.hypot(aimer.contact.x - black.position.x, aimer.contact.y - black.position.y), 1e-6);
        aimer.dispose();
    }
}
