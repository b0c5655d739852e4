package belrizo.eyeball;

import com.badlogic.gdx.host.ConsoleHost;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import org.junit.rules.ExternalResource;

/**
 * A test rule that runs the game on the console host the way DesktopLauncher joins them, and
 * collects what it prints. The game keeps some state in statics, so they are put back to their
 * start values first.
 */
class GameDriver extends ExternalResource {
    final ByteArrayOutputStream out = new ByteArrayOutputStream();
    final PrintStream console = System.out;
    ConsoleHost host;
    GameApp app;

    @Override
    protected void before() {
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        host = new ConsoleHost();
        TableLayout.maxScore = 5;
        TableLayout.startLevel = 1;
        TableLayout.startRound = 1;
        GameScreen.activeBall = 1;
        GameScreen.waitingBall = 0;
        GameScreen.settled = true;
        app = new GameApp(mode -> System.out.println("mode " + mode));
        host.start(app);
    }

    /** Runs the commands and returns what they printed. */
    String run(String... commands) {
        int from = printed().length();
        for (String command : commands) host.command(command);
        return printed().substring(from);
    }

    /** Title, Start, splash countdown: returns once the game screen shows. */
    GameScreen startGame() {
        run("tap 74 30", "wait 11");
        return app.gameScreen;
    }

    /** Everything printed since the game was built. */
    String printed() {
        return out.toString(StandardCharsets.UTF_8);
    }

    @Override
    protected void after() {
        System.setOut(console);
    }
}
