package belrizo.eyeball;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Desktop start: the game runs in a 480 x 800 window, and the launcher callback prints the screen
 * mode it is given.
 */
public class DesktopLauncher {

    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Eyeball Pool Duel");
        config.setWindowedMode(480, 800);
        config.setResizable(false);
        // The mode switches the phone's ad banner, which is not rebuilt here.
        new Lwjgl3Application(new GameApp(mode -> System.out.println("mode " + mode)), config);
    }
}
