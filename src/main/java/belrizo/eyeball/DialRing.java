/*
 * Draws the dial face with a ShapeRenderer while the stage batch is paused: a dark disc, a green
 * slice for the current value, rings that shrink by strokeWidth, tick lines at the slice edges and
 * fixed highlight arcs. Later shapes cover earlier ones, so the slice shows only between
 * middleRadius and outerRadius, and the ticks only between innerRadius and outerRadius. DialWheel
 * keeps currentValue up to date.
 */
package belrizo.eyeball;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class DialRing extends Actor {

    public float centerX, centerY, outerRadius;
    public float middleRadius, innerRadius, innermostRadius;
    public float sliceAngle, tickAngle;
    int currentValue, segments;

    public Color fillColor;
    public Color shadowColor;
    public Color baseColor;
    Color silverColor;
    Color lightSilverColor;
    Color steelColor;
    Color brightColor;
    Color darkGreenColor;
    Color greenGreyColor;
    Color overlayColor;
    float startAngle, strokeWidth, halfStroke;
    private ShapeRenderer renderer;

    private int arcSteps(float sweep) {
        // The arc segment count grows with the sweep: 120 degrees gives round(21.05) + 1 = 22, and
        // 36 degrees gives 7.
        return Math.round(sweep / 5.7f) + 1;
    }

    public DialRing(float cx, float cy, float r, int segments, int value) {

        fillColor = new Color(0.2f, 0.6f, 0.3f, 1.0f);
        shadowColor = new Color(0.1f, 0.2f, 0.1f, 1.0f);
        baseColor = new Color(0.1f, 0.3f, 0.2f, 1.0f);
        silverColor = new Color(0.67f, 0.66f, 0.68f,
            1.0f);
        lightSilverColor = new Color(0.71f, 0.7f,
            0.72f, 1.0f);
        steelColor = new Color(0.75f, 0.77f, 0.78f,
            1.0f);
        brightColor = new Color(0.87f, 0.88f, 0.9f, 1.0f);
        darkGreenColor = new Color(0.54f, 0.58f,
            0.54f, 1.0f);
        greenGreyColor = new Color(0.52f, 0.55f,
            0.52f, 1.0f);
        overlayColor = new Color(0.0f, 0.0f, 0.0f, 0.12f);

        startAngle = 90.0f;
        strokeWidth = TableLayout.tableSize * 0.02f;
        halfStroke = strokeWidth / 2;
        renderer = new ShapeRenderer();
        centerX = cx;
        centerY = cy;
        outerRadius = r;
        // Each radius steps in by strokeWidth, leaving bands strokeWidth wide between them.
        middleRadius = outerRadius - strokeWidth;
        innerRadius = middleRadius - strokeWidth;
        innermostRadius = innerRadius - strokeWidth;
        // Same division as DialWheel.stepAngle, so the slices line up with the dial's values.
        sliceAngle = 360f / segments;
        currentValue = value;
        this.segments = segments;

    }

    /** 指定された {@link Batch} に、{@link DialRing} を描画します。 */
    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The batch and the ShapeRenderer cannot draw at once, so the batch ends here and begins
        // again before returning, leaving the stage able to carry on drawing.
        batch.end();
        renderer.setProjectionMatrix((batch.getProjectionMatrix()));
        renderer.setTransformMatrix(batch.getTransformMatrix());

        Gdx.gl.glLineWidth(strokeWidth);
        Gdx.gl.glEnable(GL20.GL_BLEND);
        Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);

        renderer.begin(ShapeType.Filled);
        // identity() drops the transform set above, so the translation places the centre in stage
        // coordinates, at the middle of a DialWheel of size 2r placed at (centerX, centerY).
        renderer.identity();
        renderer.translate(centerX + outerRadius, centerY + outerRadius, 0);

        renderer.setColor(shadowColor);
        renderer.circle(0, 0, outerRadius, 64);
        renderer.setColor(fillColor);
        // Arc angles run anticlockwise from the x axis, while values count clockwise from the top:
        // with 3 slices and value 1, the arc starts at -30 and sweeps 120 to reach 90.
        renderer.arc(0, 0, outerRadius, startAngle - currentValue
            * sliceAngle, sliceAngle, arcSteps(sliceAngle));
        renderer.setColor(baseColor);
        renderer.circle(0, 0, middleRadius, 64);
        for (int i = 1; i <= segments; i++) {
            // Tick i lies at the clockwise end of slice i; the last one, at 90 - 360 = -270, is at
            // the top.
            tickAngle = startAngle - i * sliceAngle;
            renderer.rect(0, -halfStroke, 0, halfStroke, outerRadius,
                strokeWidth, 1, 1, tickAngle);
        }
        renderer.setColor(overlayColor);
        // Drawn before the steel disc and offset right by 0.6 strokes, so only a thin translucent
        // crescent stays visible on the right.
        renderer.circle(strokeWidth * 0.6f, 0, innerRadius, 64);
        renderer.setColor(steelColor);
        renderer.circle(0, 0, innerRadius, 64);
        renderer.setColor(brightColor);
        renderer.arc(0, 0, innerRadius, 170, 20, 4);
        renderer.setColor(darkGreenColor);
        renderer.arc(0, 0, innerRadius, 270, 180, 32);
        renderer.setColor(greenGreyColor);
        renderer.arc(0, 0, innerRadius, 330, 60, 4);
        renderer.setColor(silverColor);
        renderer.circle(0, 0, innermostRadius, 64);
        renderer.setColor(lightSilverColor);
        renderer.arc(0, 0, innermostRadius, 155, 50, 8);
        renderer.arc(0, 0, innermostRadius, 335, 50, 8);

        renderer.end();
        Gdx.gl.glDisable(GL20.GL_BLEND);
        batch.begin();
    }
}
