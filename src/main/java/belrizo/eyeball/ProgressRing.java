/*
 * Draws a counter-clockwise outline arc from the top whose length stands for a value out of
 * TableLayout.maxShotPower, plus a second arc on a 1.2 times larger radius for any excess.
 * setProgress splits the value and rebuilds both vertex arrays. draw strokes whichever arrays
 * exist around a centre offset by radius from the parent's corner, with the stage batch ended.
 */
package belrizo.eyeball;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class ProgressRing extends Actor {

    public float radius;
    public float innerRadius;
    public float progress;
    public Color color;
    float[] outerPoints;
    float[] innerPoints;
    static double rightAngle = Math.toRadians(90);
    /**
     * Computed once at class load. Later changes to TableLayout.maxShotPower are not seen.
     */
    static double angleStep = 2 * Math.PI / TableLayout.maxShotPower;
    private ShapeRenderer shapeRenderer = new ShapeRenderer();


    public ProgressRing(float radius, Color color) {
        super();
        this.radius = radius;
        this.innerRadius = this.radius * 1.2f;
        // Starts as a full outer ring with no second arc.
        setProgress(TableLayout.maxShotPower);
        this.color = color;
    }

    private float[] buildRingVertices(int pointCount, float radius) {
        float[] polygonVertices = new float[pointCount * 2 + 2];
        // first point at 90 degrees
        polygonVertices[0] = (float) Math.cos(ProgressRing.rightAngle) * radius;
        polygonVertices[1] = (float) Math.sin(ProgressRing.rightAngle) * radius;

        for (int i = 1; i <= pointCount; i += 1) {
            // counter-clockwise
            double angle = ProgressRing.rightAngle + (i) * ProgressRing.angleStep;
            polygonVertices[i * 2] = (float) Math.cos(angle) * radius;
            polygonVertices[i * 2 + 1] = (float) Math.sin(angle) * radius;
        }
        return polygonVertices;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        if (this.progress > TableLayout.maxShotPower) {
            // The excess over the maximum becomes the second arc. For example, a maximum of 100
            // with progress 130 gives 30 segments at innerRadius, and progress is then cut to
            // exactly 100 for a full outer ring.
            int innerCount = Math.round(this.progress - TableLayout.maxShotPower);
            innerPoints = buildRingVertices(innerCount, this.innerRadius);
            this.progress = this.progress - (this.progress - TableLayout.maxShotPower);
        } else innerPoints = null;
        // Values at or below 0.5 round to no segment, so the outer arc is dropped; draw also skips
        // innerPoints whenever outerPoints is null.
        if (this.progress > 0.5f) {
            int outerCount = Math.round(this.progress);
            outerPoints = buildRingVertices(outerCount, this.radius);
        } else outerPoints = null;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {

        batch.end();

        shapeRenderer.setProjectionMatrix(batch.getProjectionMatrix());
        shapeRenderer.setTransformMatrix(batch.getTransformMatrix());


        Gdx.gl.glLineWidth(TableLayout.lineWidth);
        // GL_BLEND, GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA
        Gdx.gl.glEnable(GL20.GL_BLEND);
        Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);

        shapeRenderer.begin(ShapeType.Line);
        shapeRenderer.identity();
        // The centre sits radius in from the parent's lower-left corner, which in ScoreBadge,
        // sized 2 × radius square, is the badge's middle.
        shapeRenderer.translate(getParent().getX() + radius, getParent().getY() + radius, 0.0f);
        if (outerPoints != null) {
            shapeRenderer.setColor(color);
            shapeRenderer.polyline(outerPoints);
            if (innerPoints != null) {
                shapeRenderer.polyline(innerPoints);
            }
        }

        shapeRenderer.end();

        Gdx.gl.glDisable(GL20.GL_BLEND);

        batch.begin();
    }
}
