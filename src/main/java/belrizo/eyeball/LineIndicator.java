/*
 * Draws one straight line whose colour blends from startColor to endColor, using a ShapeRenderer
 * while the stage batch is paused. show copies in the endpoints and colours and makes the actor
 * visible; hide turns it off, after which scene2d skips draw.
 */
package belrizo.eyeball;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * 始点から終点へ、色を変化させながら線を描画するアクターです。
 */
public class LineIndicator extends Actor {

    private float lineWidth;
    private ShapeRenderer renderer;
    public float startX, startY, endX, endY;
    Color startColor;
    Color endColor;

    /** 非表示の {@link LineIndicator} を構築します。 */
    public LineIndicator() {
        lineWidth = 1;
        renderer = new ShapeRenderer();
        startX = 0;
        startY = 0;
        endX = 0;
        endY = 0;
        // These are the actor's own Color instances, so show copies values into them, and later
        // changes to the caller's colours have no effect.
        startColor = new Color(TableLayout.dangerRed);
        endColor = new Color(TableLayout.dangerRed);
        setVisible(false);
    }

    /** {@link LineIndicator} を非表示にします。 */
    public void hide() {
        setVisible(false);
    }

    /** 始点と終点の座標、色を指定して、{@link LineIndicator} を表示します。 */
    public void show(Point start, Point end, Color sColor, Color eColor) {
        startX = (float) start.x;
        startY = (float) start.y;
        endX = (float) end.x;
        endY = (float) end.y;
        startColor.set(sColor);
        endColor.set(eColor);
        setVisible(true);
    }

    /** 指定された {@link Batch} に、{@link LineIndicator} を描画します。 */
    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The batch and the ShapeRenderer cannot draw at once, so the batch is ended here and
        // begun again before returning.
        batch.end();
        renderer.setProjectionMatrix(batch.getProjectionMatrix());
        renderer.setTransformMatrix(batch.getTransformMatrix());
        // The width comes from TableLayout.hairlineWidth, and blending lets the colours' alpha
        // show through.
        Gdx.gl.glLineWidth(TableLayout.hairlineWidth);
        Gdx.gl.glEnable(GL20.GL_BLEND);
        Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
        renderer.begin(ShapeType.Line);
        renderer.line(startX, startY, endX, endY, startColor, endColor);
        renderer.end();
        Gdx.gl.glDisable(GL20.GL_BLEND);
        batch.begin();
    }

}
