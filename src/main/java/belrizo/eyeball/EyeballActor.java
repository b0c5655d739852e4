package belrizo.eyeball;

import com.badlogic.gdx.e.a.b_2;

/**
 * Two nested outline circles centred in a 2×radius square actor.
 */
public class EyeballActor extends b_2 {

    public float outerRadius;
    public float innerRadius;
    public com.badlogic.gdx.graphics.b outerColor;
    public com.badlogic.gdx.graphics.b innerColor;
    private com.badlogic.gdx.graphics.glutils.r shapeRenderer = new com.badlogic.gdx.graphics.glutils.r();

    public EyeballActor(double radius, com.badlogic.gdx.graphics.b outerColor, com.badlogic.gdx.graphics.b innerColor) {
        super();
        // Both radii start equal. Drawing uses innerRadius for both circles.
        innerRadius = outerRadius = (float) radius;
        b((float) radius * 2, (float) radius * 2);
        this.outerColor = outerColor;
        this.innerColor = innerColor;
    }

    public void setColors(com.badlogic.gdx.graphics.b outerColor, com.badlogic.gdx.graphics.b innerColor) {
        this.outerColor = outerColor;
        this.innerColor = innerColor;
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
        // Moves the origin to the actor's centre: half the width and height plus the position.
        shapeRenderer.a(j().o() / 2f + j().m(), j().p() / 2f + j().n(), 0.0f);
        shapeRenderer.a(outerColor);
        shapeRenderer.b(0.0f, 0.0f, innerRadius);
        shapeRenderer.a(innerColor);
        // The second circle sits one line width inside the first. Radius 50 and lineWidth 4 give
        // 50 and 46.
        shapeRenderer.b(0.0f, 0.0f, innerRadius - TableLayout.lineWidth);


        shapeRenderer.e();

        com.badlogic.gdx.h.g.glDisable(3042);

        batch.a();
    }
}
