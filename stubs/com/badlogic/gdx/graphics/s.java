// Stand-in for libGDX's Texture (not the real engine): only the image size, read with javax.imageio.
package com.badlogic.gdx.graphics;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import javax.imageio.ImageIO;

public class s {
    private static final Map<String, int[]> sizes = new HashMap<>();
    public final String path;
    private final int width, height;

    /** Texture(internal file): a missing or unreadable file throws, as the engine does. */
    public s(String path) {
        this.path = path;
        int[] wh = sizes.computeIfAbsent(path, p -> {
            try (InputStream in = s.class.getClassLoader().getResourceAsStream(p)) {
                BufferedImage img = in == null ? null : ImageIO.read(in);
                if (img == null) throw new RuntimeException("Couldn't load file: " + p);
                return new int[] {img.getWidth(), img.getHeight()};
            } catch (java.io.IOException e) {
                throw new RuntimeException("Couldn't load file: " + p, e);
            }
        });
        width = wh[0];
        height = wh[1];
    }

    /** A texture with no file behind it (a font page). */
    public s(String name, int width, int height) { path = name; this.width = width; this.height = height; }

    public int e() { return width; }

    public int f() { return height; }

    /** setFilter: nothing to do. */
    public void a(u min, u mag) { }
}
