// Stand-in backend for libGDX (not the real engine): runs a game from text commands on a 480 x 800 screen.
package com.badlogic.gdx.host;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.h;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Commands, one a line: tap X Y, down X Y, drag X Y, up X Y (pointer 0, screen pixels, origin top
 * left), each followed by one frame, as on a phone; wait SECONDS (round(SECONDS * 60) frames), look
 * (prints what one frame of the input stage draws).
 */
public class ConsoleHost {
    public static final float FRAME = 1 / 60f;
    private com.badlogic.gdx.g game;
    private boolean disposed;

    /** Sets the Gdx statics; create it before the game. */
    public ConsoleHost() {
        h.Graphics graphics = new h.Graphics();
        graphics.width = 480;
        graphics.height = 800;
        graphics.deltaTime = FRAME;
        graphics.density = 1.5f;
        Gdx.a = h.a = new h.Application();
        Gdx.b = h.b = graphics;
        Gdx.c = h.c = new h.Audio();
        Gdx.d = h.d = new h.Input();
        Gdx.e = h.e = new h.Files();
        Gdx.f = h.f = new h.Net();
        Gdx.g = h.g = new h.GL20();
    }

    /** Calls the game's create. */
    public void start(com.badlogic.gdx.g game) {
        this.game = game;
        game.b();
    }

    /** Runs one command; false once the app has exited (the game is then disposed). */
    public boolean command(String line) {
        if (h.a.exited) return false;
        String[] w = line.trim().split("\\s+");
        com.badlogic.gdx.e.a.j stage = h.d.processor;
        try {
            switch (w[0] + "/" + w.length) {
                case "/1": break;
                case "tap/3":
                    if (stage != null) stage.touchDown(f(w[1]), f(w[2]), 0, 0);
                    if (stage != null) stage.touchUp(f(w[1]), f(w[2]), 0, 0);
                    frame();
                    break;
                case "down/3": if (stage != null) stage.touchDown(f(w[1]), f(w[2]), 0, 0); frame(); break;
                case "drag/3": if (stage != null) stage.touchDragged(f(w[1]), f(w[2]), 0); frame(); break;
                case "up/3": if (stage != null) stage.touchUp(f(w[1]), f(w[2]), 0, 0); frame(); break;
                case "wait/2":
                    for (long i = Math.round(f(w[1]) * 60); i > 0 && !h.a.exited; i--) frame();
                    break;
                case "look/1": look(stage); break;
                default: System.out.println("error: unknown command: " + line.trim());
            }
        } catch (NumberFormatException e) {
            System.out.println("error: bad number: " + line.trim());
        }
        if (!h.a.exited) return true;
        dispose();
        return false;
    }

    /** One frame, unless the app has exited: actions advanced, then the game's render. */
    private void frame() {
        if (h.a.exited) return;
        com.badlogic.gdx.utils.as.advanceAll(FRAME);
        game.render();
    }

    private static float f(String s) { return Float.parseFloat(s); }

    private static void look(com.badlogic.gdx.e.a.j stage) {
        if (stage == null) return;
        com.badlogic.gdx.graphics.g2d.r.look = new ArrayList<>();
        try {
            stage.a();
            com.badlogic.gdx.graphics.g2d.r.look.forEach(System.out::println);
        } finally {
            com.badlogic.gdx.graphics.g2d.r.look = null;
        }
    }

    private void dispose() {
        if (disposed || game == null) return;
        disposed = true;
        game.c();
    }

    /** start, then one command a line until exit or end of input, then dispose the game. */
    public void run(com.badlogic.gdx.g game, InputStream in) {
        start(game);
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        try {
            for (String line = reader.readLine(); line != null && command(line); line = reader.readLine()) { }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        dispose();
    }
}
