// Stand-in for libGDX's SpriteBatch (not the real engine): draws nothing; records draws while `look` is set.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.math.Matrix4;
import java.util.List;

public class r implements a_2 {
    /** Lines recorded for the host's `look`; null when not recording. */
    public static List<String> look;
    private final Matrix4 projection = new Matrix4(), transform = new Matrix4();
    private float alpha = 1;

    public static void record(String line) {
        if (look != null) look.add(line);
    }

    public void a() { }

    public void b() { }

    public Matrix4 e() { return projection; }

    public Matrix4 f() { return transform; }

    public void a(float r, float g, float b, float a) { alpha = a; }

    public void a(x region, float x, float y, float w, float h) {
        if (alpha == 0) return;
        record("image " + region.a().path + " " + Math.round(transform.x(x, y)) + " " + Math.round(transform.y(x, y))
                + " " + Math.round(w * transform.sx()) + " " + Math.round(h * transform.sy()) + " from " + region.x + " " + region.y);
    }
}
