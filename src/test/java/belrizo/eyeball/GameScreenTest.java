/*
 * Plays GameScreen through a GameDriver rule that replays scripted pointer, tap and wait commands
 * and returns what they print (screen changes, modes, sounds, "look" dumps), and it also calls the
 * screen's collision and end-of-turn rules directly. setUp starts a game and places white (ball 1)
 * at x 400 facing left and black (ball 0) at x 80 facing right, both on line Y. The helpers turn
 * stage points into screen points, place a ball or take one step with it, and fire a shot by
 * pulling a ring. GameScreen.settled, activeBall and waitingBall are static fields that the tests
 * read and set directly.
 */
package belrizo.eyeball;

import static org.junit.Assert.*;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

public class GameScreenTest {
    static final double Y = 106.6; // the pocket line of table 1, where the balls start
    /**
     * The field initializer runs for each test instance, so every test gets its own GameDriver.
     */
    @Rule
    public final GameDriver game = new GameDriver();
    /**
     * The screen under test, fetched anew by setUp before each test.
     */
    GameScreen s;

    @Before
    public void setUp() {
        s = game.startGame();
        // These placements override the table's starting spots, so every test begins with the same
        // known layout.
        put(1, 400, Y, 180);
        put(0, 80, Y, 0);
    }

    /** Screen point of the stage point (x, y). */
    static String at(double x, double y) {
        // Stage y grows upward and the screen is 800 high with y growing downward, so y is
        // flipped. The float casts make the text match the driver's input format, e.g. at(400,
        // 106.6) gives "400.0 693.4".
        return (float) x + " " + (float) (800 - y);
    }

    Projectile put(int i, double x, double y, double angle) {
        s.balls[i].placeProjectile(x, y);
        s.balls[i].setAngle(angle);
        // Returns the projectile so callers can set its energy or read its position.
        return s.balls[i].projectile;
    }

    /** Ball i at (x, y) with a step proposed as simulate() does before the contact tests. */
    Projectile roll(int i, double x, double y, double angle, double energy) {
        Projectile p = put(i, x, y, angle);
        // Energy is set before the step, so update() moves the ball by an amount that depends on
        // it.
        p.energy = energy;
        // One update of timeStep leaves the ball at the proposed position that collideWall,
        // collideBumper and collideBalls then judge.
        p.update(TableLayout.timeStep);
        return p;
    }

    /** Drags ball i's ring pull px to the right, waits a little, lets go and runs the rest. */
    String shoot(int i, double pull, String... after) {
        Point2 c = s.balls[i].projectile.position;
        // The 0.1 s wait while the finger is held is what spends energy on the shot; the test
        // below finds more than 1.5 after it. The output of these four commands is thrown away.
        game.run("down " + at(c.x, c.y), "drag " + at(c.x + pull, c.y), "wait 0.1", "up " + at(c.x + pull, c.y));
        // Only the output of the commands in after is returned, so sounds and screens printed
        // during the pull itself are not part of it.
        return game.run(after);
    }

    static double deg(double a) {
        // Java's % keeps the sign of a negative operand, so 360 is added before the second %. For
        // example -90 gives -90 + 360 = 270, and 450 gives 90 + 360 = 450, then 90.
        return (a % 360 + 360) % 360;
    }

    static int count(String text, String regex) {
        Matcher m = Pattern.compile(regex).matcher(text);
        int n = 0;
        while (m.find()) n++;
        return n;
    }

    /** The energy a moving ball keeps after a bounce that damps the normal part of a head-on (k = 1) or 45° (k = 0.5) hit. */
    static double kept(Projectile p, double e, double k) {
        // The first factor is the energy after half a step of decay. The square root keeps the
        // tangential share 1 - k and damps the normal share k by reboundDamping squared. With k =
        // 1 this is reboundDamping; with k = 0.5 it is sqrt((1 + reboundDamping²) / 2).
        return (e - p.energyRate * TableLayout.timeStep / 2) * Math.sqrt(1 - k + k * TableLayout.reboundDamping * TableLayout.reboundDamping);
    }

    // ---- jobs, played through GameApp ----

    @Test
    public void aimDraggingTheArrowTurnsItAndOnlyTheActiveBallShowsArrowAndRing() {
        assertTrue(s.balls[1].ring.isVisible() && s.balls[1].slider.isVisible());
        assertFalse(s.balls[0].ring.isVisible() || s.balls[0].slider.isVisible());
        // the arrow's pivot; touch it on its axis, then move the finger to 135° and to 90° around the pivot
        double px = 400 - Launcher.pivotDistance + TableLayout.cushionInset, py = Y - Launcher.pivotDistance + TableLayout.cushionInset;
        // The first touch is 50 left of the pivot. The drag point lies at radius 60 (42.43·√2 ≈
        // 60) up and left, which is 135° counterclockwise from +x in stage coordinates.
        game.run("down " + at(px - 50, py), "drag " + at(px - 42.43, py + 42.43), "wait 0.02");
        assertEquals(135, s.balls[1].projectile.angle, 0.5);
        // The ring turns together with the projectile's angle.
        assertEquals(135, s.balls[1].ring.getRotation(), 0.5);
        // A point straight above the pivot is 90°.
        game.run("drag " + at(px, py + 60), "wait 0.02", "up " + at(px, py + 60));
        assertEquals(90, s.balls[1].projectile.angle, 0.5);
        // Black's heading stays exactly 0 and its controls stay hidden, so the drag only ever
        // reached the active ball.
        assertEquals(0, s.balls[0].projectile.angle, 0);
        assertFalse(s.balls[0].ring.isVisible() || s.balls[0].slider.isVisible());
    }

    @Test
    public void shootPullingTheRingOutShootsAlongTheArrowAndATapDoesNot() {
        // A press and release at the same point, with no drag, fires nothing: settled stays true
        // and the budget stays 100.
        game.run("down " + at(400, Y), "up " + at(400, Y), "wait 0.1");
        assertTrue(GameScreen.settled);
        assertEquals(100, s.balls[1].maxPull, 0);
        String look = game.run("down " + at(400, Y), "drag " + at(440, Y), "wait 0.1", "look");
        float spent = s.balls[1].energy;
        assertTrue(spent > 1.5);
        // While the finger is held, the label shows the remaining budget rounded, Math.round(100 -
        // spent).
        assertTrue(look.contains("text \"" + Math.round(100 - spent) + "\" "));
        look = game.run("up " + at(440, Y), "wait 0.1", "look");
        assertFalse(GameScreen.settled);
        // On release the spent energy is taken from maxPull exactly.
        assertEquals(100 - spent, s.balls[1].maxPull, 1e-4);
        Point2 c = s.balls[1].projectile.position;
        // The pull went right and the arrow points left (180°), so within 0.1 s the ball is
        // already past x 370 and its y has not moved.
        assertTrue(c.x < 370);
        assertEquals(Y, c.y, 1e-3);
        Matcher ball = Pattern.compile("image res480/ball_set.png (\\S+) \\S+ 30 30 from 0 64").matcher(look); // white
        assertTrue(ball.find());
        // The sprite is 30 wide, so its x is the ball centre minus 15.
        assertEquals(c.x - 15, Double.parseDouble(ball.group(1)), 1);
        // once the shot is over and black's time has run out, a tap on white's ring does not fire it again
        game.run("wait 5");
        // Forcing the clock to the limit makes the next frame end black's turn, which hands the
        // turn back to white.
        s.elapsed = TableLayout.shotTimeLimit;
        game.run("wait 0.02");
        assertEquals(1, GameScreen.activeBall);
        game.run("down " + at(c.x, c.y), "up " + at(c.x, c.y), "wait 0.1");
        assertTrue(GameScreen.settled);
        // The tap after the turn came back leaves the budget as it was after the first shot.
        assertEquals(100 - spent, s.balls[1].maxPull, 1e-4);
    }

    @Test
    public void physicsBallsStepReboundWithSoundsSinkAndStop() {
        put(1, 300, Y, 180); // white rolls left into the pupil, back onto black, and black drops into white's pocket
        put(0, 380, Y, 0);
        shoot(1, 30);
        Projectile p = s.balls[1].projectile;
        // e0 and x0 are taken right after the release so that the next frame can be measured
        // alone.
        double e0 = p.energy, x0 = p.position.x;
        game.run("wait 0.02"); // one frame of 1/60 s is 17 fixed steps of timeStep
        // Energy falls linearly, by energyRate·timeStep per step. The 1e-9 tolerance shows no
        // contact took energy in that frame.
        assertEquals(e0 - 17 * p.energyRate * TableLayout.timeStep, p.energy, 1e-9);
        assertTrue(p.position.x < x0);
        String out = game.run("wait 4");
        String[] sounds = {"ting", "ball_shot", "bell", "wall_shot"}; // pupil, ball, pocket, wall
        int from = 0;
        for (String sound : sounds) {
            int i = out.indexOf("sound audio/" + sound + ".mp3\n", from);
            // Each sound must appear at or after the previous one, so this checks their order, not
            // that they are adjacent.
            assertTrue(sound + " in " + out, i >= from);
            from = i;
        }
        // The pocket sounds only once even though black stays in the pocket for the rest of the 4
        // s.
        assertEquals(1, count(out, "bell"));
        assertTrue(s.balls[0].released);
        assertTrue(GameScreen.settled);
        // Both balls end with exactly zero energy, not merely near zero.
        assertEquals(0, s.balls[0].projectile.energy + s.balls[1].projectile.energy, 0);
    }

    @Test
    public void turnsTimeOutFailedShotPassesAndTryKeepsTheTurn() {
        // Restarts the turn clock, so the waits below measure the whole turn.
        s.elapsed = 0;
        game.run("wait 29.9");
        assertEquals(1, GameScreen.activeBall);
        game.run("wait 0.2");
        // The turn passes to black somewhere between 29.9 s and 30.1 s of waiting.
        assertEquals(0, GameScreen.activeBall);
        assertTrue(s.balls[0].ring.isVisible() && !s.balls[1].ring.isVisible());
        shoot(0, 23, "wait 3"); // black rolls a little to the right and stops
        // Black's short shot moved it without scoring, so the turn goes back to white.
        assertEquals(1, GameScreen.activeBall);
        put(1, 265, 70, 0);
        put(0, 300, 150, 0);
        // From these spots white's shot earns "Try!", and white keeps the turn with its own ring
        // showing.
        assertTrue(shoot(1, 22, "wait 2", "look").contains("text \"Try!\""));
        assertEquals(1, GameScreen.activeBall);
        assertTrue(s.balls[1].ring.isVisible() && !s.balls[0].ring.isVisible());
    }

    @Test
    public void scoringOwnBallInTheOpponentsPocketGivesHimAPointAndOkContinues() {
        // White is put at black's start heading left, and black is moved off the line so it is not
        // hit.
        put(1, 80, Y, 180);
        put(0, 300, 150, 0);
        shoot(1, 25, "wait 3");
        String look = game.run("look");
        assertTrue(look.contains("text \"Black ball has gained a point.\""));
        assertTrue(look.contains("text \"OK\""));
        // Black's score text sits at y 207, and an x below 240 puts it left of the middle.
        Matcher point = Pattern.compile("text \"1\" (\\d+) 207").matcher(look); // black's count, left of the middle
        assertTrue(point.find() && Integer.parseInt(point.group(1)) < 240);
        assertEquals(0, GameScreen.activeBall);
        float elapsed = s.elapsed;
        game.run("wait 1"); // the turn timer waits for the dialog
        // The turn clock stays frozen while the dialog is open.
        assertEquals(elapsed, s.elapsed, 0);
        // The tap at (240, 419) prints nothing and closes the dialog; the lines below check the
        // state it leaves.
        assertEquals("", game.run("tap 240 419", "wait 0.1"));
        assertNull(s.dialog.getParent());
        assertFalse(s.messageShown);
        assertFalse(s.balls[1].released);
        // White comes back into play near its start (x above 390) instead of staying in the
        // pocket, and black keeps the turn.
        assertTrue(s.balls[1].projectile.position.x > 390);
        assertTrue(s.balls[0].ring.isVisible() && !s.balls[1].ring.isVisible());
    }

    @Test
    public void bufferGoesToTheActiveBallThatHitsTheOtherRightAfterAPupilRebound() {
        s.pendingBonus = 5;
        // Seeds both the pending bonus and its meter, so paying it out can be checked on each.
        s.powerMeter.setValue(5);
        put(1, 300, Y, 180);
        // Black is to the right of white, so white, rolling left, has to rebound off the pupil
        // before it can reach black.
        put(0, 360, Y, 0);
        shoot(1, 25);
        // The budget left after the shot, taken before any bonus is paid.
        float left = s.balls[1].maxPull;
        String out = game.run("wait 3");
        // The pupil's sound comes first and the ball contact second, so the hit counts as right
        // after a pupil rebound.
        assertTrue(out.startsWith("sound audio/ting.mp3\nsound audio/ball_shot.mp3\n"));
        assertEquals(left + 5, s.balls[1].maxPull, 1e-4);
        // After being paid, the bonus is zero and its meter text is empty.
        assertEquals(0, s.pendingBonus, 0);
        assertEquals("", s.powerMeter.text);
        assertTrue(game.run("look").contains("text \"" + Math.round(s.balls[1].maxPull) + "\" "));
    }

    @Test
    public void menuButtonsOpenTitleSettingsAndHelpAndComingBackContinues() {
        s.balls[1].setAngle(150);
        // An angle and a clock value that the screen visits below must not change.
        s.elapsed = 5;
        assertEquals("screen MainScreen\nmode 0\n", game.run("tap 31 30"));
        // From the title, a tap at (74, 30) goes straight back to the running game.
        assertEquals("screen GameScreen\nmode 0\n", game.run("tap 74 30"));
        // Inside the game the same spot opens Settings, and inside Settings it returns to the
        // game.
        assertEquals("screen SettingsScreen\nmode 3\n", game.run("tap 74 30"));
        assertEquals("screen GameScreen\nmode 0\n", game.run("tap 74 30"));
        // A tap at (118, 30) in the game opens MenuScreen; (74, 30) there returns.
        assertEquals("screen MenuScreen\nmode 3\n", game.run("tap 118 30"));
        assertEquals("screen GameScreen\nmode 0\n", game.run("tap 74 30", "wait 0.02"));
        // The clock kept its 5 s through all these visits and moved on by only 4/60 s in total.
        assertEquals(5 + 4 / 60f, s.elapsed, 1e-4);
        assertEquals(150, s.balls[1].projectile.angle, 0);
        assertEquals(1, GameScreen.activeBall);
    }

    /**
     * Checks that white has the turn and that only white's ring and slider are visible.
     */
    void assertWhiteStarts() {
        assertEquals(1, GameScreen.activeBall);
        assertTrue(s.balls[1].ring.isVisible() && s.balls[1].slider.isVisible());
        assertFalse(s.balls[0].ring.isVisible() || s.balls[0].slider.isVisible());
    }

    @Test
    public void newGameStartsWithWhiteAfterASettingsChangeOrARematch() {
        shoot(1, 30, "wait 10"); // white's shot passes the turn to black
        assertEquals(0, GameScreen.activeBall);
        // Opens Settings, turns the table dial, goes to the title, presses Start and waits 11 s
        // for the splash. This new game must start with white even though black had the turn.
        game.run("tap 74 30", "tap 91 661", "wait 0.1", "tap 31 30", "tap 74 30", "wait 11");
        assertWhiteStarts();
        s.balls[1].maxPull = 0; // white is exhausted: black wins and has the turn
        s.turnEnded = true;
        game.run("wait 0.02");
        assertEquals(0, GameScreen.activeBall);
        // The tap at (190, 419) is the same point used as Rematch in the score-limit test; the 11
        // s wait covers the splash.
        game.run("tap 190 419", "wait 11");
        assertWhiteStarts();
    }

    // ---- rules ----

    @Test
    public void collideWallFlatBouncesFromEitherSideAndOffItsEndPoints() {
        // A flat segment from (100, 100) to (300, 100) that can be hit from either side.
        HitArea w = new HitArea(3, CornerStyle.FLAT, false, 100, 100, 300, 100);
        Projectile p = roll(1, 200, 90, 45, 1); // below, moving up at 45°
        assertTrue(s.collideWall(p, w));
        // At 45° the normal part is scaled by reboundDamping and reversed, so the heading becomes
        // atan2(-reboundDamping, 1), below horizontal; the +360 matches deg().
        assertEquals(Math.toDegrees(Math.atan2(-TableLayout.reboundDamping, 1)) + 360, deg(p.angle), 1e-3);
        // At 45° half of the energy is normal to the wall, so k = 0.5.
        assertEquals(kept(p, 1, 0.5), p.energy, 1e-4);
        assertEquals(200, p.position.x, 1e-3);
        // The ball is put back at x 200, touching the wall from below.
        assertEquals(100 - p.halfSize, p.position.y, 1e-3);
        // A bounce on an ordinary wall does not mark a pupil rebound.
        assertFalse(s.bonusPending);
        p = roll(1, 200, 110, 270, 1); // above, head-on from the other side
        assertTrue(s.collideWall(p, w));
        assertEquals(90, deg(p.angle), 1e-3);
        // From above, the ball ends one halfSize above the wall, and the head-on hit sends it back
        // at 90°.
        assertEquals(100 + p.halfSize, p.position.y, 1e-3);
        assertFalse(s.collideWall(roll(1, 200, 90, 270, 1), w)); // leaving
        assertFalse(s.collideWall(roll(1, 200, 100 - 12.5, 90, 1), w)); // out of reach
        p = roll(1, 305, 95, 90, 1); // past the end, touching the end point (300, 100)
        assertTrue(s.collideWall(p, w));
        // Past the end the ball bounces off the end point itself and is put halfSize away from it
        // along the 45° line from (300, 100) to the ball.
        assertEquals(300 + p.halfSize / Math.sqrt(2), p.position.x, 1e-3);
        assertEquals(100 - p.halfSize / Math.sqrt(2), p.position.y, 1e-3);
        assertEquals(2.39, deg(p.angle), 0.01);
        p = roll(1, 95, 95, 0, 1); // end point (100, 100)
        assertTrue(s.collideWall(p, w));
        assertEquals(272.39, deg(p.angle), 0.01);
        // At x 320 the ball is too far from the end point to touch it.
        assertFalse(s.collideWall(roll(1, 320, 95, 90, 1), w));
        assertFalse(s.collideWall(roll(1, 200, 95, 0, 0), w)); // at rest
    }

    @Test
    public void collideWallArcBouncesFromOutsideAndInsideWithinItsSweep() {
        // An arc centred on (200, 200) with radius 100 whose sweep covers 0° to 90°.
        HitArea w = new HitArea(1, CornerStyle.ROUND, true, 200, 200, 100, 0, 90);
        Projectile p = roll(1, 265, 265, 45, 1); // inside, moving out
        assertTrue(s.collideWall(p, w));
        // The movement is along the radius, so the hit is head-on, the heading is reversed and k =
        // 1.
        assertEquals(225, deg(p.angle), 1e-3);
        assertEquals(kept(p, 1, 1), p.energy, 1e-4);
        // From inside, the ball is put at 100 - halfSize from the centre along 45°.
        assertEquals(200 + (100 - p.halfSize) / Math.sqrt(2), p.position.x, 1e-3);
        p = roll(1, 275, 275, 225, 1); // outside, moving in
        assertTrue(s.collideWall(p, w));
        assertEquals(45, deg(p.angle), 1e-3);
        // From outside, it is put at 100 + halfSize.
        assertEquals(200 + (100 + p.halfSize) / Math.sqrt(2), p.position.y, 1e-3);
        assertFalse(s.collideWall(roll(1, 265, 265, 225, 1), w)); // inside, leaving the arc
        assertFalse(s.collideWall(roll(1, 135, 135, 45, 1), w)); // beyond the sweep
        p = roll(1, 300, 190, 90, 1); // below the end point (300, 200)
        assertTrue(s.collideWall(p, w));
        // The 0° end of the arc is (300, 200). A ball below it moving up hits the end point
        // head-on and goes back down.
        assertEquals(270, deg(p.angle), 1e-3);
        // the pupil (wall 0) marks a bounce of the active ball only
        HitArea pupil = s.walls[TableLayout.selectedIndex];
        assertTrue(s.collideWall(roll(1, pupil.originX + 35, pupil.originY, 180, 1), pupil));
        // A pupil rebound of the active ball, white, sets bonusPending.
        assertTrue(s.bonusPending);
        assertTrue(s.collideWall(roll(0, pupil.originX - 35, pupil.originY, 0, 1), pupil));
        // A pupil rebound of black, the waiting ball, leaves bonusPending false again.
        assertFalse(s.bonusPending);
    }

    @Test
    public void collideBumperBouncesOutwardAtTheRimPullsInwardAndSinksInside() {
        Bumper b = s.bumpers[1];
        Projectile p = roll(1, b.centerX - 15, b.centerY, 180, 1); // rim, moving out
        assertTrue(s.collideBumper(p, b));
        // At the rim, moving out, the ball is put back inside at radius - halfSize and reversed
        // (heading 0), with the head-on energy factor.
        assertEquals(b.centerX - (b.radius - p.halfSize), p.position.x, 1e-3);
        assertEquals(0, deg(p.angle), 1e-3);
        assertEquals(kept(p, 1, 1), p.energy, 1e-4);
        p = roll(1, b.centerX - 10, b.centerY + 5, 0, 1); // rim, moving in past the centre
        assertFalse(s.collideBumper(p, b));
        // Moving inward there is no bounce: the heading is bent toward the centre, the energy
        // rises above 1, the position is left alone and the ball does not sink.
        assertTrue(deg(p.angle) > 270 && deg(p.angle) < 360); // turned towards the centre
        assertTrue(p.energy > 1);
        assertEquals(b.centerX - 10, p.position.x, 0);
        assertFalse(s.balls[1].released);
        assertFalse(s.collideBumper(roll(1, b.centerX - 20, b.centerY, 0, 1), b)); // outside
        assertEquals(1, p.energy, 0);
        s.collideBumper(roll(1, b.centerX - 5, b.centerY, 0, 0), b); // at rest inside
        // A ball resting inside the pocket does not sink; only a moving one does.
        assertFalse(s.balls[1].released);
        // White goes back to its start so that black is the only ball in the pocket.
        put(1, 400, Y, 180);
        roll(0, b.centerX - 5, b.centerY, 0, 1); // black moving fully inside white's pocket
        // Cleared as after a real shot, since a released shot leaves settled false.
        GameScreen.settled = false;
        assertEquals(1, count(game.run("wait 0.02"), "sound audio/bell.mp3"));
        assertTrue(s.balls[0].released);
        // Black is recorded with the owner of the pocket it fell into.
        assertEquals(b.owner, s.balls[0].shots);
        // Later frames do not ring again for the same ball.
        assertEquals(0, count(game.run("wait 0.1"), "bell"));
    }

    @Test
    public void collideBallsBouncesOnlyApproachingBallsAndKeepsTheBufferWithoutAPupilRebound() {
        s.pendingBonus = 5;
        // The centres are 22 apart, within touching distance (25 apart is out of reach below).
        Projectile p0 = roll(0, 200, 100, 0, 1), p1 = roll(1, 222, 100, 0, 0);
        assertTrue(s.collideBalls(p0, p1));
        assertEquals(0, p0.energy, 1e-9);
        assertEquals(kept(p0, 1, 1), p1.energy, 1e-4);
        assertEquals(0, deg(p1.angle), 1e-3);
        // The moving ball is put back so that the two just touch, 2·halfSize left of the other,
        // and it hands all of its energy over head-on.
        assertEquals(222 - 2 * p0.halfSize, p0.position.x, 1e-3);
        assertEquals(100, s.balls[1].maxPull, 0);
        // No pupil rebound came first, so the buffer stays unpaid and white's budget stays 100.
        assertEquals(5, s.pendingBonus, 0);
        assertFalse(s.collideBalls(roll(0, 200, 100, 180, 1), roll(1, 222, 100, 0, 0))); // separating
        assertTrue(s.collideBalls(roll(0, 200, 100, 0, 1), roll(1, 222, 100, 0, 0.5))); // catching up
        assertFalse(s.collideBalls(roll(0, 200, 100, 0, 0.5), roll(1, 222, 100, 0, 1))); // falling behind
        assertFalse(s.collideBalls(roll(0, 200, 100, 0, 1), roll(1, 225, 100, 0, 0))); // apart
        s.balls[1].released = true;
        // A ball that has sunk takes part in no collision.
        assertFalse(s.collideBalls(roll(0, 200, 100, 0, 1), roll(1, 222, 100, 0, 0)));
    }

    @Test
    public void updateBlackInWhitesPocketGivesWhiteAPointTheTurnAndARayBack() {
        s.balls[0].released = true;
        s.balls[0].shots = 1;
        // Black is recorded as having fallen into white's pocket, and turnEnded makes the next
        // frame judge the turn.
        s.turnEnded = true;
        game.run("wait 0.02");
        // counts[1] is white's score.
        assertArrayEquals(new int[] {0, 1}, s.score.counts);
        assertEquals("White ball has gained a point.", s.dialog.message);
        assertEquals(1, s.dialog.buttons.length);
        assertEquals(1, GameScreen.activeBall);
        assertEquals(TableLayout.maxScore + 1, s.indicators[1].value);
        assertEquals(TableLayout.maxScore, s.indicators[0].value);
    }

    @Test
    public void updateBallInItsOwnPocketMovesTheShotEnergyToTheBufferOrTheOpponent() {
        s.balls[1].released = true; // white's shot of 7 drops white in its own pocket
        s.balls[1].shots = 1;
        s.balls[1].energy = 7;
        s.turnEnded = true;
        game.run("wait 0.02");
        // White's shot energy of 7 goes into the pending buffer and its meter, and the turn passes
        // to black.
        assertEquals(7, s.pendingBonus, 0);
        assertEquals("7", s.powerMeter.text);
        assertEquals(0, GameScreen.activeBall);
        assertFalse(s.balls[1].released || s.messageShown);
        // White is returned near its start without a dialog.
        assertTrue(s.balls[1].projectile.position.x > 390);
        s.balls[1].released = true; // black's shot of 4 drops white in its own pocket
        s.balls[0].energy = 4;
        s.turnEnded = true;
        game.run("wait 0.02");
        // This time the shot was black's, so its 4 goes straight to white's budget: 100 + 4 = 104,
        // shown on white's bar, and the buffer keeps its 7.
        assertEquals(104, s.balls[1].maxPull, 0);
        assertEquals("104", s.scoreBars[1].numberText);
        assertEquals(100, s.balls[0].maxPull, 0);
        assertEquals(7, s.pendingBonus, 0);
        assertEquals(1, GameScreen.activeBall);
        assertArrayEquals(new int[] {0, 0}, s.score.counts);
    }

    @Test
    public void updateBothBallsInTheOpponentsPocketsSwapEnergiesInADraw() {
        s.balls[0].maxPull = 30;
        s.balls[0].released = true;
        s.balls[0].shots = 1;
        s.balls[1].released = true;
        // Black, with a budget of 30, is in white's pocket; white is in black's pocket.
        s.balls[1].shots = 0;
        s.turnEnded = true;
        game.run("wait 0.02");
        assertEquals(100, s.balls[0].maxPull, 0);
        // The budgets are swapped (100 and 30), and no one scores.
        assertEquals(30, s.balls[1].maxPull, 0);
        assertEquals("30", s.scoreBars[1].numberText);
        assertEquals("The both are fallen. Drawn game.", s.dialog.message);
        assertArrayEquals(new int[] {0, 0}, s.score.counts);
        assertEquals(0, GameScreen.activeBall);
        game.run("tap 240 419", "wait 0.02");
        // Closing the dialog clears the message flag and brings both balls back.
        assertFalse(s.messageShown || s.balls[0].released || s.balls[1].released);
    }

    @Test
    public void updateExhaustedPlayerLosesAndExitResetsToTheTitle() {
        // A zero budget at the end of the turn makes white lose.
        s.balls[1].maxPull = 0;
        s.turnEnded = true;
        game.run("wait 0.02");
        assertEquals("White ball is exhausted. Black ball won!", s.dialog.message);
        assertEquals("Exit", s.dialog.buttons[1].text);
        assertArrayEquals(new int[] {1, 0}, s.score.counts);
        // (290, 419) is the dialog's second button, Exit. It returns to the title and resets the
        // score.
        assertEquals("screen MainScreen\nmode 0\n", game.run("tap 290 419"));
        assertArrayEquals(new int[] {0, 0}, s.score.counts);
        assertNull(s.dialog.getParent());
        assertFalse(s.messageShown || s.gameOver);
        // With the game reset, Start goes through the splash again instead of straight back.
        assertEquals("screen SplashScreen\nmode 2\n", game.run("tap 74 30"));
    }

    /**
     * Ends a turn with white active and both balls at the given spots, and reports whether white
     * kept the turn, that is whether a retry was granted.
     */
    boolean tryAgain(double wx, double wy, double bx, double by) {
        GameScreen.activeBall = 1;
        GameScreen.waitingBall = 0;
        put(1, wx, wy, 180);
        put(0, bx, by, 0);
        s.turnEnded = true;
        game.run("wait 0.02");
        return GameScreen.activeBall == 1;
    }

    @Test
    public void updateRetryOnlyWithBothBallsOnTheOwnHalfInsideTheIrisAtMostMaxTriesAnInning() {
        // Exactly maxTries retries are granted in a row, and the next one is refused.
        for (int i = 0; i < TableLayout.maxTries; i++) assertTrue(tryAgain(300, Y, 270, 150));
        assertFalse(tryAgain(300, Y, 270, 150));
        assertFalse(tryAgain(300, Y, 200, 150)); // black on the other half
        assertFalse(tryAgain(340, Y, 270, 150)); // white outside the iris
        // After a refusal the count starts over, so retries are granted again.
        assertTrue(tryAgain(300, Y, 270, 150));
        assertTrue(tryAgain(300, Y, 270, 150));
        // reset() also restores the full count of tries.
        s.reset(); // a new game, as after a settings change
        for (int i = 0; i < TableLayout.maxTries; i++) assertTrue(tryAgain(300, Y, 270, 150));
    }

    @Test
    public void updateReachingTheScoreLimitEndsTheGameAndRematchStartsANewOneThroughTheSplash() {
        // The loop adds maxScore - 1 points, so the point for black in white's pocket reaches the
        // limit.
        for (int i = 1; i < TableLayout.maxScore; i++) s.score.addPoint(1);
        s.balls[0].released = true;
        s.balls[0].shots = 1;
        // A lowered budget that the rematch must bring back to 100.
        s.balls[1].maxPull = 60;
        s.turnEnded = true;
        game.run("wait 0.02");
        assertEquals("Congratulations! White ball won.", s.dialog.message);
        assertEquals("Rematch", s.dialog.buttons[0].text);
        assertTrue(s.gameOver);
        // (190, 419) is the Rematch button. It clears the score and goes through the splash.
        assertEquals("screen SplashScreen\nmode 2\n", game.run("tap 190 419"));
        assertArrayEquals(new int[] {0, 0}, s.score.counts);
        // After the 11 s splash the new game opens with the gong.
        assertEquals("screen GameScreen\nmode 0\nsound audio/gong.mp3\n", game.run("wait 11"));
        assertEquals(100, s.balls[1].maxPull, 0);
        assertFalse(s.balls[0].released || s.gameOver);
    }
}
