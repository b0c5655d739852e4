package belrizo.eyeball;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.GameClock;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import org.junit.rules.ExternalResource;

/**
 * A test rule that runs the game on libGDX's headless backend, a 480 x 800 screen at 60 frames a
 * second, the way DesktopLauncher joins them, and logs what a player would notice: "screen X" on
 * each screen switch, "mode N" from the launcher callback, "sound <file>", "open <url>" and "exit".
 * The game keeps some state in statics, so they are put back to their start values first.
 */
class GameDriver extends ExternalResource {
    static final float FRAME = 1 / 60f;
    final StringBuilder log = new StringBuilder();
    GameApp app;
    InputProcessor input;
    boolean exited;
    int ids;

    @Override
    protected void before() {
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        config.updatesPerSecond = -1;
        var headless = new HeadlessApplication(new ApplicationAdapter() { }, config) {
            @Override
            public void exit() {
                log.append("exit\n");
                exited = true;
            }

            /** Its loop thread ends at once; once it has, it no longer pauses the timers. */
            void awaitLoop() throws InterruptedException {
                mainLoopThread.join();
            }
        };
        try {
            headless.awaitLoop();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        Gdx.gl = Gdx.gl20 = proxy(GL20.class, (name, args) -> {
            if (name.startsWith("glGen") || name.startsWith("glCreate")) return ++ids;
            if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv") || name.equals("glGetIntegerv")) {
                int pname = (Integer) args[args.length - 2];
                boolean ok = pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS;
                ((IntBuffer) args[args.length - 1]).put(0, ok ? 1 : pname == GL20.GL_MAX_TEXTURE_SIZE ? 4096 : 0);
            }
            return null;
        });
        Gdx.graphics = new MockGraphics() {
            @Override public int getWidth() { return 480; }
            @Override public int getHeight() { return 800; }
            @Override public int getBackBufferWidth() { return 480; }
            @Override public int getBackBufferHeight() { return 800; }
            @Override public float getDeltaTime() { return FRAME; }
        };
        Gdx.audio = proxy(Audio.class, (name, args) -> name.equals("newSound") ? sound((FileHandle) args[0]) : null);
        Gdx.net = proxy(Net.class, (name, args) -> {
            if (name.equals("openURI")) log.append("open ").append(args[0]).append('\n');
            return true;
        });
        Gdx.input = proxy(Input.class, (name, args) -> {
            if (name.equals("setInputProcessor")) input = (InputProcessor) args[0];
            return name.equals("getInputProcessor") ? input : null;
        });
        TableLayout.maxScore = 5;
        TableLayout.startLevel = 1;
        TableLayout.startRound = 1;
        GameScreen.activeBall = 1;
        GameScreen.waitingBall = 0;
        GameScreen.settled = true;
        GameClock.advance(0);
        app = new GameApp(mode -> log.append("mode ").append(mode).append('\n')) {
            @Override
            public void setScreen(Screen screen) {
                log.append("screen ").append(screen.getClass().getSimpleName()).append('\n');
                super.setScreen(screen);
            }
        };
        app.create();
    }

    Sound sound(FileHandle file) {
        return proxy(Sound.class, (name, args) -> {
            if (name.equals("play")) log.append("sound ").append(file.path()).append('\n');
            return name.startsWith("play") ? (Object) (long) ++ids : null;
        });
    }

    interface Handler {
        Object invoke(String name, Object[] args);
    }

    /** An implementation of the interface whose calls go to the handler; a primitive result left null is 0 or false. */
    @SuppressWarnings("unchecked")
    static <T> T proxy(Class<T> type, Handler handler) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, method, args) -> {
            Object result = handler.invoke(method.getName(), args == null ? new Object[0] : args);
            Class<?> r = method.getReturnType();
            if (result != null || !r.isPrimitive() || r == void.class) return r == String.class && result == null ? "" : result;
            if (r == boolean.class) return false;
            if (r == long.class) return 0L;
            if (r == float.class) return 0f;
            if (r == double.class) return 0.0;
            return r == int.class ? (Object) 0 : (Object) (short) 0;
        });
    }

    /**
     * Runs the commands and returns what they logged: tap X Y, down X Y, drag X Y, up X Y
     * (pointer 0, screen pixels rounded to whole ones, origin top left), each then one frame, as
     * on a phone; wait SECONDS (that many seconds of frames); look (see below). Nothing runs once
     * the game has exited.
     */
    String run(String... commands) {
        int from = log.length();
        for (String command : commands) {
            String[] w = command.split(" ");
            if (exited) break;
            if (w[0].equals("look")) {
                look(((Stage) input).getRoot(), 1);
                continue;
            }
            float a = Float.parseFloat(w[1]);
            int x = Math.round(a), y = w.length > 2 ? Math.round(Float.parseFloat(w[2])) : 0;
            switch (w[0]) {
                case "tap": input.touchDown(x, y, 0, 0); input.touchUp(x, y, 0, 0); break;
                case "down": input.touchDown(x, y, 0, 0); break;
                case "drag": input.touchDragged(x, y, 0); break;
                case "up": input.touchUp(x, y, 0, 0); break;
                case "wait": break;
                default: throw new IllegalArgumentException(command);
            }
            for (long i = w[0].equals("wait") ? Math.round(a * 60) : 1; i > 0 && !exited; i--) frame();
        }
        return log.substring(from);
    }

    /**
     * look: a line for each picture and text that the input stage draws, in stage coordinates
     * (origin bottom left): "image <file> x y w h from <cell x> <cell y>", "text "<text>" x y".
     */
    void look(Actor actor, float parentAlpha) {
        float alpha = parentAlpha * actor.getColor().a;
        if (!actor.isVisible() || alpha <= 0) return;
        Vector2 at = actor.getParent() == null ? new Vector2() : actor.getParent().localToStageCoordinates(new Vector2(actor.getX(), actor.getY()));
        if (actor instanceof ScalableImage image) {
            at.sub(image.getOriginX() * image.getScaleX(), image.getOriginY() * image.getScaleY());
            log.append(String.format("image %s %d %d %d %d from %d %d%n", image.texturePath, Math.round(at.x), Math.round(at.y),
                    Math.round(image.getWidth() * image.getScaleX()), Math.round(image.getHeight() * image.getScaleY()),
                    image.region.getRegionX(), image.region.getRegionY()));
        } else if (actor instanceof Label label && label.getText().length > 0 && label.getStyle().fontColor.a > 0) {
            log.append(String.format("text \"%s\" %d %d%n", label.getText(), Math.round(at.x), Math.round(at.y)));
        } else if (actor instanceof Group group) {
            for (Actor child : group.getChildren().toArray(Actor.class)) look(child, alpha);
        }
    }

    void frame() {
        GameClock.advance(FRAME);
        ((HeadlessApplication) Gdx.app).executeRunnables();
        app.render();
    }

    /** Title, Start, splash countdown: returns once the game screen shows. */
    GameScreen startGame() {
        run("tap 74 30", "wait 11");
        return app.gameScreen;
    }

    /** Everything logged since the game was built. */
    String printed() {
        return log.toString();
    }
}
