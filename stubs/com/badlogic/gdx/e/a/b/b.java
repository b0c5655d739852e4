// Stand-in for libGDX's scene2d.ui Label (not the real engine): text measured with the style's font; `look` records it.
package com.badlogic.gdx.e.a.b;

import com.badlogic.gdx.math.Matrix4;

public class b extends com.badlogic.gdx.e.a.b_2 {
    private final c style;
    private CharSequence text;
    private boolean wrap;

    /** Label(text, style); text may be null. Starts at its text size, as after pack. */
    public b(CharSequence text, c style) {
        this.style = style;
        this.text = text;
        H();
    }

    /** setText */
    public void a(CharSequence text) { this.text = text; }

    /** setAlignment: text is not laid out here, so nothing to do. */
    public void a(int alignment) { }

    /** setWrap */
    public void a(boolean wrap) { this.wrap = wrap; }

    /** pack: text size; with wrap, the wrapped height at the current width (width kept). */
    public void H() {
        float[] size = style.font.measure(text, wrap ? o() : -1);
        b(wrap ? o() : size[0], size[1]);
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha) {
        float alpha = style.fontColor.L * x().L * parentAlpha;
        if (text == null || text.length() == 0 || alpha <= 0) return;
        Matrix4 m = batch.f();
        com.badlogic.gdx.graphics.g2d.r.record("text \"" + text.toString().replace("\n", "\\n") + "\" "
                + Math.round(m.x(m(), n())) + " " + Math.round(m.y(m(), n())));
    }
}
