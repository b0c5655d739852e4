package belrizo.eyeball;

import com.badlogic.gdx.e.a.b_2;

/**
 * Ring whose outline length follows progress. Progress equal to maxShotPower closes the circle,
 * and any excess goes on a second ring.
 */
public class ProgressRing extends b_2 {

    public float radius;
    public float innerRadius;
    public float progress;
    public com.badlogic.gdx.graphics.b color;
    float[] outerPoints;
    float[] innerPoints;
    static double rightAngle = Math.toRadians(90);
    /**
     * Computed once at class load. Later changes to TableLayout.maxShotPower are not seen.
     */
    static double angleStep = 2 * Math.PI / TableLayout.maxShotPower;
    private com.badlogic.gdx.graphics.glutils.r shapeRenderer = new com.badlogic.gdx.graphics.glutils.r();


    public ProgressRing(float radius, com.badlogic.gdx.graphics.b color) {
        super();
        this.radius = radius;
        // The second ring is 1.2 times the main radius, so it lies outside the main ring.
        this.innerRadius = this.radius * 1.2f;
        setProgress(TableLayout.maxShotPower);
        this.color = color;
    }

    /**
     * Returns pointCount+1 vertices, starting at 90° and going counter-clockwise. With
     * maxShotPower 100, 25 points end at 180°.
     */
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

    /**
     * Rebuilds both vertex arrays. A null array means nothing is drawn for that ring.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        if (this.progress > TableLayout.maxShotPower) {
            // Excess over the maximum goes on the second ring. Max 100 and progress 130 give 30
            // points there, and progress is then held at 100.
            int innerCount = Math.round(this.progress - TableLayout.maxShotPower);
            innerPoints = buildRingVertices(innerCount, this.innerRadius);
            this.progress = this.progress - (this.progress - TableLayout.maxShotPower);
        } else innerPoints = null;
        // At 0.5 or below no outer ring is built, and then the second ring is not drawn either.
        if (this.progress > 0.5f) {
            int outerCount = Math.round(this.progress);
            outerPoints = buildRingVertices(outerCount, this.radius);
        } else outerPoints = null;
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha) {

        batch.b();

        shapeRenderer.a(batch.e());
        shapeRenderer.b(batch.f());


        com.badlogic.gdx.h.g.glLineWidth(TableLayout.lineWidth);
        // GL_BLEND, GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA
        com.badlogic.gdx.h.g.glEnable(3042);
        com.badlogic.gdx.h.g.glBlendFunc(770, 771);

        shapeRenderer.a(com.badlogic.gdx.graphics.glutils.s.Line);
        shapeRenderer.b();
        // Centres the rings at the actor position plus radius.
        shapeRenderer.a(j().m() + radius, j().n() + radius, 0.0f);
        if (outerPoints != null) {
            shapeRenderer.a(color);
            shapeRenderer.a(outerPoints);
            if (innerPoints != null) {
                shapeRenderer.a(innerPoints);
            }
        }

        shapeRenderer.e();

        com.badlogic.gdx.h.g.glDisable(3042);

        batch.a();
    }
}
