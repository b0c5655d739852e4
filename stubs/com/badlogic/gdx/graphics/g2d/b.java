// Stand-in for libGDX's BitmapFont (not the real engine): a java.awt.Font at a pixel size that measures text.
package com.badlogic.gdx.graphics.g2d;

import java.awt.Font;
import java.awt.font.FontRenderContext;

public class b {
    private static final FontRenderContext FRC = new FontRenderContext(null, true, true);
    private final Font font;
    private final float capHeight, lineHeight;
    private final x region = new x(new com.badlogic.gdx.graphics.s("font page", 0, 0), 0, 0, 0, 0);

    public b(Font font) {
        this.font = font;
        capHeight = (float) font.createGlyphVector(FRC, "H").getVisualBounds().getHeight();
        lineHeight = font.getLineMetrics("H", FRC).getHeight();
    }

    /** getRegion */
    public x e() { return region; }

    /** dispose */
    public void c() { }

    private float width(String line) { return (float) font.getStringBounds(line, FRC).getWidth(); }

    /** {width, height} of text split on \n and, when wrapWidth >= 0, word-wrapped to wrapWidth. */
    public float[] measure(CharSequence text, float wrapWidth) {
        int lines = 0;
        float w = 0;
        for (String line : (text == null ? "" : text.toString()).split("\n", -1)) {
            String cur = null;
            for (String word : wrapWidth < 0 ? new String[] {line} : line.split(" ", -1)) {
                String next = cur == null ? word : cur + " " + word;
                if (cur != null && width(next) > wrapWidth) {
                    w = Math.max(w, width(cur));
                    lines++;
                    next = word;
                }
                cur = next;
            }
            w = Math.max(w, width(cur));
            lines++;
        }
        return new float[] {w, capHeight + (lines - 1) * lineHeight};
    }
}
