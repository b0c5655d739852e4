/*
 * Checks the title screen through GameDriver: what it shows at start and once its panel appears
 * after about 5 s, and where each tap leads, judged by the printed screen, mode, sound, exit and
 * open lines.
 */
package belrizo.eyeball;

import static org.junit.Assert.*;

import org.junit.Rule;
import org.junit.Test;

public class TitleScreenTest {
    @Rule
    public final GameDriver game = new GameDriver();

    @Test
    public void startShowsTitlePictureButtonsAndLaterThePanel() {
        // printed() returns what startup itself printed.
        assertEquals("screen MainScreen\nmode 0\n", game.printed());
        String look = game.run("look");
        assertTrue(look.contains("image res480/bg_title.jpg 0 220 480 360"));
        // Exit, Start, Settings and Help cells of the icon sheet.
        for (String cell : new String[] {"192 0", "96 96", "0 96", "96 0"}) {
            assertTrue(cell, look.contains("res480/icon_set_1.png") && look.contains(" from " + cell + "\n"));
        }
        // Before the panel appears, no text at all is drawn.
        assertFalse(look.contains("text "));
        look = game.run("wait 5.3", "look");
        String prompt = game.app.mainScreen.questionPanel.prompt;
        String answer = game.app.mainScreen.questionPanel.answer;
        // After 5.3 s the panel's prompt and answer are both drawn.
        assertTrue(look.contains("text \"" + prompt + "\""));
        assertTrue(look.contains("text \"" + answer + "\""));
    }

    @Test
    public void exitButtonEndsTheRun() {
        assertTrue(game.run("tap 31 30").endsWith("exit\n"));
    }

    @Test
    public void startButtonLeadsThroughTheSplashCountdownToTheGame() {
        assertEquals("screen SplashScreen\nmode 2\n", game.run("tap 74 30"));
        String look = game.run("wait 1", "look");
        assertTrue(look.contains("text \"Loading\""));
        // One second into the splash the countdown shows 9.
        assertTrue(look.contains("text \"9\""));
        assertEquals("", game.run("wait 8.9"));
        // Nothing is printed until 9.9 s have passed, and the game screen follows by 10.1 s.
        assertTrue(game.run("wait 0.2").startsWith("screen GameScreen\nmode 0\n"));
    }

    @Test
    public void onlyATapInsideTheCircleOnThePictureStartsTheGame() {
        assertEquals("", game.run("tap 40 300"));
        // Only the tap inside the circle plays ting and starts the splash; the one outside prints
        // nothing.
        assertEquals("sound audio/ting.mp3\nscreen SplashScreen\nmode 2\n", game.run("tap 240 385"));
    }

    @Test
    public void settingsAndHelpOpenAndTheirHomeButtonsComeBack() {
        assertEquals("screen SettingsScreen\nmode 3\n", game.run("tap 118 30"));
        assertEquals("screen MainScreen\nmode 0\n", game.run("tap 31 30"));
        assertEquals("screen MenuScreen\nmode 3\n", game.run("tap 161 30"));
        assertEquals("screen MainScreen\nmode 0\n", game.run("tap 31 30"));
    }

    @Test
    public void panelOpensTheStoreOnceItHasAppeared() {
        // Before the panel has appeared, a tap there prints nothing; afterwards it ticks and opens
        // TableLayout.storeUrl.
        assertEquals("", game.run("tap 300 40"));
        String tap = game.run("wait 5.3", "tap 300 40");
        assertEquals("sound audio/tick.mp3\nopen " + TableLayout.storeUrl + "\n", tap);
    }
}
