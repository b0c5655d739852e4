package belrizo.eyeball;

/**
 * Desktop start, like a libGDX desktop launcher: the game runs on the console host, and the
 * launcher callback prints the screen mode it is given.
 */
public class DesktopLauncher {

    public static void main(String[] args) {
        com.badlogic.gdx.host.ConsoleHost host = new com.badlogic.gdx.host.ConsoleHost();
        // The mode switches the phone's ad banner, which is not rebuilt here.
        host.run(new GameApp(mode -> System.out.println("mode " + mode)), System.in);
    }
}
