/*
 * Draws a filled iris at the table centre from an overlapping disc and arcs, with a thin highlight
 * arc over it that shrinks as time runs out. setProgress turns elapsed time into a count of arc
 * points and rebuilds the vertex array, and draw renders whatever array is current, so no arc
 * appears until setProgress has run. Both shape passes run with the stage batch ended and blending
 * on.
 */
package belrizo.eyeball;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class IrisActor extends Actor {

    public float radius;
    public float innerRadius;
    public float progress;
    public Color irisColor;
    public Color pupilColor;
    public Color shadowColor;
    public Color rimColor;
    public Color highlightColor;
    float[] points;
    /**
     * Five outline points per unit of TableLayout.shotTimeLimit.
     */
    static int pointCount = 5;
    static double rightAngle = Math.toRadians(90);
    /**
     * One step is 1/(shotTimeLimit × 5) of a full turn, so a whole time limit's worth of points
     * closes the circle. With a limit of 10, each step is 2π/50, or 7.2 degrees.
     */
    static double angleStep = 2 * Math.PI / (TableLayout.shotTimeLimit * IrisActor.pointCount);
    private ShapeRenderer shapeRenderer = new ShapeRenderer();


    public IrisActor() {
        super();
        highlightColor = new Color(1f, 0.9f, 0.7f, 0.4f);
        irisColor = new Color(0.58f, 0.48f, 0.2f, 1f);
        pupilColor = new Color(0.69f, 0.6f, 0.3f, 1f);
        shadowColor = new Color(0.41f, 0.36f, 0.09f, 1f);
        rimColor = new Color(0.49f, 0.42f, 0.14f, 1f);
        radius = TableLayout.ballRadius;
        innerRadius = radius * 0.8f;

    }

    private float[] buildPoints(int pointCount, float radius) {
        // Holds pointCount + 1 x,y pairs, the top start point plus one vertex per step, so the
        // polyline has pointCount segments.
        float[] polygonVertices = new float[pointCount * 2 + 2];
        // first point at 90 degrees
        polygonVertices[0] = (float) Math.cos(IrisActor.rightAngle) * radius;
        polygonVertices[1] = (float) Math.sin(IrisActor.rightAngle) * radius;

        for (int i = 1; i <= pointCount; i += 1) {
            // counter-clockwise
            double angle = IrisActor.rightAngle + (i) * IrisActor.angleStep;
            polygonVertices[i * 2] = (float) Math.cos(angle) * radius;
            polygonVertices[i * 2 + 1] = (float) Math.sin(angle) * radius;
        }
        return polygonVertices;
    }


    public void setProgress(float elapsed) {
        progress = elapsed;
        // Remaining time times five; for example, a limit of 10 with 4 seconds elapsed gives 30
        // arc segments.
        float currentValue = (TableLayout.shotTimeLimit - progress) * pointCount;

        // At 0.5 or below the count would round to no segment, so points is cleared and draw skips
        // the highlight. Elapsed time past the limit gives a negative value and also lands here.
        if (currentValue > 0.5f) {
            int highlightCount = Math.round(currentValue);
            points = buildPoints(highlightCount, innerRadius);
        } else points = null;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {

        batch.end();

        shapeRenderer.setProjectionMatrix(batch.getProjectionMatrix());
        shapeRenderer.setTransformMatrix(batch.getTransformMatrix());

        Gdx.gl.glLineWidth(TableLayout.thinLineWidth);
        // GL_BLEND, GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA
        Gdx.gl.glEnable(GL20.GL_BLEND);
        Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);

        shapeRenderer.begin(ShapeType.Filled);
        shapeRenderer.identity();
        shapeRenderer.translate(TableLayout.centerX, TableLayout.centerY, 0.0f);
        shapeRenderer.setColor(irisColor);
        shapeRenderer.circle(0.0f, 0.0f, radius, 64);
        shapeRenderer.setColor(pupilColor);
        shapeRenderer.arc(0.0f, 0.0f, radius, 135.0f, 25.0f, 4);
        shapeRenderer.setColor(shadowColor);
        shapeRenderer.arc(0.0f, 0.0f, radius, 270.0f, 180.0f, 32);
        shapeRenderer.setColor(rimColor);
        shapeRenderer.arc(0.0f, 0.0f, radius, 315.0f, 25.0f, 4);

        shapeRenderer.end();


        shapeRenderer.begin(ShapeType.Line);
        if (points != null) {
            shapeRenderer.setColor(highlightColor);
            shapeRenderer.polyline(points);
        }

        shapeRenderer.end();

        Gdx.gl.glDisable(GL20.GL_BLEND);
        batch.begin();
    }
}
