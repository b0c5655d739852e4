// Stand-in for libGDX's GlyphLayout (not the real engine): width b_3 and height c_3 of a text.
package com.badlogic.gdx.graphics.g2d;

public class f {
    public float b_3, c_3;

    /** setText(font, text) */
    public void a(b font, CharSequence text) {
        float[] size = font.measure(text, -1);
        b_3 = size[0];
        c_3 = size[1];
    }
}
