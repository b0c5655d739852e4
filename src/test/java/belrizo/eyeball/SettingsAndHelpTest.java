/*
 * Drives the settings dials and the help pages through GameDriver taps and drags, and compares
 * what is printed. Dial tests check stepping by taps with wrap-around, and turning by a hold
 * followed by a drag. They also check how the dial values land in TableLayout's static fields and,
 * on leaving, reset a running GameScreen only when something changed. Help tests check page
 * scrolling by swipes and dot taps, and where the help screen's buttons lead.
 */
package belrizo.eyeball;

import static org.junit.Assert.*;

import org.junit.Rule;
import org.junit.Test;

/**
 * Settings dials and help pages, played through GameDriver. Dial hubs on the screen: Table
 * (91.2, 660.8), Score limit (240, 708.8), Opponent (388.8, 660.8); help dot i at
 * ((i + 1) * 480 / 14, 790); help page i rests at x 19.2 - 480 i.
 */
public class SettingsAndHelpTest {
    /**
     * Printed once for each change of a dial value.
     */
    static final String BIP = "sound audio/bip.mp3\n";
    @Rule
    public final GameDriver game = new GameDriver();

    float page() {
        return game.app.helpScreen.scroll.getX();
    }

    @Test
    public void aTapStepsTheDialByOneWrapsAfterTheTopAndGoesIntoTableLayout() {
        // A tap at (118, 30) on the title opens Settings.
        game.run("tap 118 30");
        SettingsScreen settings = game.app.settingsScreen;
        // The score dial starts at 5 and goes up by one on each tap; after 10 it wraps to 1.
        for (int value : new int[] {6, 7, 8, 9, 10, 1}) {
            assertEquals(BIP, game.run("tap 240 709"));
            assertEquals(value, settings.scoreDial.value);
        }
        // Three taps on the table dial and one on the opponent dial each print one bip.
        assertEquals(BIP + BIP + BIP + BIP, game.run("tap 91 661", "tap 91 661", "tap 91 661", "tap 389 661"));
        assertEquals(1, settings.tableDial.value);
        String look = game.run("wait 0.1", "look");
        assertEquals(1, TableLayout.maxScore);
        assertEquals(1, TableLayout.startLevel);
        // After 0.1 s the dials have been copied into TableLayout: score limit 1, table 1,
        // opponent 2.
        assertEquals(2, TableLayout.startRound);
        assertTrue(look.contains("text \"1\" "));
        // The icon cell that the opponent dial shows for value 2.
        assertTrue(look.contains("image res480/icon_set_3.png 353 103 72 72 from 0 96\n"));
    }

    @Test
    public void afterAHoldADragTurnsTheDialToTheValueUnderTheFinger() {
        game.run("tap 118 30");
        DialWheel dial = game.app.settingsScreen.scoreDial;
        // Pressed at the hub's bottom, where slice 5 ends; a drag before 0.3 s does nothing.
        assertEquals("", game.run("down 240 725", "wait 0.2", "drag 290 709"));
        assertEquals(5, dial.value);
        // Right of the hub is 90 degrees clockwise from the top (slice 3), upper left 315 (slice 9).
        assertEquals(BIP, game.run("wait 0.2", "drag 290 709"));
        assertEquals(3, dial.value);
        assertEquals(BIP, game.run("drag 200 669"));
        // Letting go prints nothing, and the final value also becomes TableLayout's score limit.
        assertEquals("", game.run("up 200 669", "wait 0.1"));
        assertEquals(9, dial.value);
        assertEquals(9, TableLayout.maxScore);
    }

    @Test
    public void leavingAfterAChangeLoadsTheChosenTableAndResetsTheGame() {
        GameScreen screen = game.startGame();
        // Points that the reset must clear.
        screen.score.counts[0] = 2;
        // Opens Settings from the game, then steps the table dial and the score dial.
        game.run("tap 74 30", "tap 91 661", "tap 240 709", "wait 0.1");
        assertEquals("screen SplashScreen\nmode 2\n", game.run("tap 74 30"));
        // After loading, the screen uses the very arrays of the new table, not copies.
        assertSame(TableLayout.cushions, screen.walls);
        assertEquals(15, screen.walls.length);
        assertSame(TableLayout.pockets, screen.bumpers);
        assertArrayEquals(new int[] {0, 0}, screen.score.counts);
        assertEquals(6, screen.indicators[0].value);
        // Both indicators show the new score limit, 6, one step up from 5.
        assertEquals(6, screen.indicators[1].value);
        assertTrue(game.run("wait 11", "look").contains("image res480/bg_2.jpg "));
        // Home and Help after a change reset as well, then go to the title and the help.
        screen.score.counts[1] = 3;
        // The table dial is stepped again; Home then resets the game too, and the table has 16
        // walls.
        game.run("tap 74 30", "tap 91 661", "wait 0.1");
        assertEquals("screen MainScreen\nmode 0\n", game.run("tap 31 30"));
        assertEquals(16, screen.walls.length);
        assertEquals(0, screen.score.counts[1]);
        screen.score.counts[1] = 3;
        // From the title, Settings is opened and the opponent dial changed; leaving by Help still
        // resets.
        game.run("tap 118 30", "tap 389 661", "wait 0.1");
        assertEquals("screen MenuScreen\nmode 3\n", game.run("tap 118 30"));
        assertEquals(0, screen.score.counts[1]);
    }

    @Test
    public void aDialTappedRightBeforeStartStillLoadsItsTable() {
        // No wait between the dial tap and Start, yet the new table is loaded.
        String out = game.run("tap 118 30", "tap 91 661", "tap 74 30", "wait 11", "look");
        assertTrue(out.contains("screen SplashScreen\nmode 2\nscreen GameScreen\n"));
        assertTrue(out.contains("image res480/bg_2.jpg "));
    }

    @Test
    public void leavingWithoutAChangeKeepsTheGame() {
        GameScreen screen = game.startGame();
        screen.score.counts[0] = 2;
        // Kept to prove below that the table was not reloaded.
        HitArea[] walls = screen.walls;
        // Turned away and back again is no change.
        game.run("tap 74 30", "tap 389 661", "wait 0.1", "tap 389 661", "wait 0.1");
        // With no change, Start goes straight back to the game without the splash.
        assertEquals("screen GameScreen\nmode 0\n", game.run("tap 74 30"));
        assertEquals(2, screen.score.counts[0]);
        assertSame(walls, screen.walls);
    }

    @Test
    public void aLongSwipeMovesOnePageAndAShortOneOrATapSnapsBack() {
        // A tap at (161, 30) on the title opens help.
        game.run("tap 161 30");
        // A 150 px swipe to the left moves exactly one page forward.
        game.run("down 300 400", "drag 250 400", "drag 150 400", "up 150 400", "wait 1.3");
        assertEquals(1, game.app.helpScreen.scroll.selected);
        assertEquals(19.2f - 480, page(), 0.01f);
        game.run("tap 300 400", "wait 1.3");
        assertEquals(19.2f - 480, page(), 0.01f);
        // A 50 px swipe is too short and snaps back to the same page.
        game.run("down 300 400", "drag 250 400", "up 250 400", "wait 1.3");
        assertEquals(19.2f - 480, page(), 0.01f);
        // Swiping right moves back to page 0.
        game.run("down 150 400", "drag 300 400", "up 300 400", "wait 1.3");
        assertEquals(19.2f, page(), 0.01f);
        assertEquals(0, game.app.helpScreen.scroll.selected);
    }

    @Test
    public void aTapOnADotScrollsToItsPageAndHighlightsIt() {
        // Dot i sits at (i + 1)·480/14, so x 171 hits dot 4 (171.4).
        game.run("tap 161 30", "tap 171 790", "wait 2.1");
        assertEquals(4, game.app.helpScreen.scroll.selected);
        assertEquals(19.2f - 4 * 480, page(), 0.01f);
        String look = game.run("look");
        OptionDot[] dots = game.app.helpScreen.dots;
        // Only the selected dot is drawn at the large size.
        assertEquals(dots[4].largeSize, dots[4].dotSize, 0);
        assertEquals(dots[0].smallSize, dots[0].dotSize, 0);
        assertTrue(look.contains("text \"Aiming rays\" 38 "));
        for (int i = 0; i < 13; i++) {
            // Each of the 13 pages has its title and image placed 480 apart from the selected
            // page's x of 38. Image numbers start at 1 and are padded to two digits.
            assertTrue(look.contains("text \"" + TableLayout.helpPages[i][1] + "\" " + (38 + (i - 4) * 480) + " "));
            assertTrue(look.contains(String.format("image res480/help_img_%02d.png %d ", i + 1, 38 + (i - 4) * 480)));
        }
    }

    @Test
    public void helpButtonsGoWhereTheirListenersSay() {
        game.run("tap 161 30");
        // In help, (118, 30) opens Settings, and the same spot in Settings comes back to help.
        assertEquals("screen SettingsScreen\nmode 3\n", game.run("tap 118 30"));
        game.run("tap 118 30");
        // Before any game Start goes through the splash; once a game runs, straight back to it.
        assertEquals("screen SplashScreen\nmode 2\n", game.run("tap 74 30"));
        game.run("wait 11", "tap 118 30");
        // After the game has been started once, Start from help returns to it directly.
        assertEquals("screen GameScreen\nmode 0\n", game.run("tap 74 30"));
        game.run("tap 118 30");
        assertEquals("screen MainScreen\nmode 0\n", game.run("tap 31 30"));
    }

    @Test
    public void theTopOfTheDialIsItsLastValueAndHalfwayStillTheFirst() {
        game.run("tap 118 30");
        DialWheel dial = game.app.settingsScreen.opponentDial;
        // Held at the hub's bottom (angle 180, the end of value 1), dragged over the top to just
        // left of it (angle 359): value 2, not 0; back to the bottom: value 1.
        game.run("down 389 680", "wait 0.4", "drag 388 630");
        assertEquals(2, dial.value);
        // The dial value reaches TableLayout.startRound.
        assertTrue(game.run("wait 0.1", "look").contains("image res480/icon_set_3.png 353 103 72 72 from 0 96\n"));
        assertEquals(2, TableLayout.startRound);
        game.run("drag 389 680", "up 389 680");
        assertEquals(1, dial.value);
    }

    @Test
    public void aDialOfSevenStillEndsAtSevenAtTheTopAndATapWrapsToOne() {
        game.run("tap 118 30");
        DialWheel score = game.app.settingsScreen.scoreDial;
        // A 7-value dial over the score dial, using the score dial's hub and radius and starting
        // at 1.
        DialWheel seven = new DialWheel(DialKind.NUM, "Seven", score.centerX, score.centerY, score.radius, 7, 1);
        score.getParent().addActor(seven);
        // Held where value 1 ends (51.4 degrees clockwise from the top), dragged to 359 degrees.
        game.run("down 251.73 699.45", "wait 0.4", "drag 239.13 658.81", "up 239.13 658.81");
        assertEquals(7, seven.value);
        game.run("tap 240 709");
        // A tap on 7 wraps it to 1.
        assertEquals(1, seven.value);
    }

    @Test
    public void aSwipeStopsAtTheFirstAndLastPage() {
        game.run("tap 161 30", "down 150 400", "drag 300 400", "up 300 400", "wait 1.3");
        assertEquals(0, game.app.helpScreen.scroll.selected);
        assertEquals(19.2f, page(), 0.01f);
        // (12 + 1)·480/14 ≈ 445.7, so x 446 is the last dot. The longer wait covers the scroll
        // across twelve pages.
        game.run("tap 446 790", "wait 6.1");
        assertEquals(12, game.app.helpScreen.scroll.selected);
        game.run("down 300 400", "drag 150 400", "up 150 400", "wait 1.3");
        // A left swipe on the last page does not move past it.
        assertEquals(12, game.app.helpScreen.scroll.selected);
        assertEquals(19.2f - 12 * 480, page(), 0.01f);
    }
}
