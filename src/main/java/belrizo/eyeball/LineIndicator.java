package belrizo.eyeball;

import com.badlogic.gdx.e.a.b_2;

/**
 * 始点から終点へ、色を変化させながら線を描画するアクターです。
 */
public class LineIndicator extends b_2 {

    private float lineWidth;
    private com.badlogic.gdx.graphics.glutils.r renderer;
    public float startX, startY, endX, endY;
    com.badlogic.gdx.graphics.b startColor;
    com.badlogic.gdx.graphics.b endColor;

    /** 非表示の {@link LineIndicator} を構築します。 */
    public LineIndicator() {
        lineWidth = 1;
        renderer = new com.badlogic.gdx.graphics.glutils.r();
        startX = 0;
        startY = 0;
        endX = 0;
        endY = 0;
        // Each color gets its own instance, both starting at TableLayout.dangerRed, so the two
        // never share one object.
        startColor = new com.badlogic.gdx.graphics.b(TableLayout.dangerRed);
        endColor = new com.badlogic.gdx.graphics.b(TableLayout.dangerRed);
        b(false);
    }

    /** {@link LineIndicator} を非表示にします。 */
    public void a() {
        b(false);
    }

    /** 始点と終点の座標、色を指定して、{@link LineIndicator} を表示します。 */
    public void a(Point start, Point end, com.badlogic.gdx.graphics.b sColor, com.badlogic.gdx.graphics.b eColor) {
        // Point coordinates are narrowed to float, and the fields keep only the latest values
        // passed in.
        startX = (float) start.x;
        startY = (float) start.y;
        endX = (float) end.x;
        endY = (float) end.y;
        startColor.a(sColor);
        endColor.a(eColor);
        b(true);
    }

    /** 指定された {@link com.badlogic.gdx.graphics.g2d.a_2} に、{@link LineIndicator} を描画します。 */
    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha) {
        // The batch call before and after this block brackets all of the renderer's drawing; keep
        // that pairing when adding steps.
        batch.b();
        renderer.a(batch.e());
        renderer.b(batch.f());
        // The GL line width comes from TableLayout.hairlineWidth, not from the lineWidth field.
        com.badlogic.gdx.h.g.glLineWidth(TableLayout.hairlineWidth);
        com.badlogic.gdx.h.g.glEnable(3042);
        com.badlogic.gdx.h.g.glBlendFunc(770, 771);
        renderer.a(com.badlogic.gdx.graphics.glutils.s.Line);
        renderer.a(startX, startY, endX, endY, startColor, endColor);
        renderer.e();
        // The GL state enabled above is turned off again before the batch call, so later drawing
        // starts from the state it had before.
        com.badlogic.gdx.h.g.glDisable(3042);
        batch.a();
    }

}
