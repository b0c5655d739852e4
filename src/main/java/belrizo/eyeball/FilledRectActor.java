package belrizo.eyeball;

import com.badlogic.gdx.e.a.b_2;

/**
 * Draws one filled rectangle of fixed size at x 0 and the given y offset.
 */
public class FilledRectActor extends b_2 {

    float width;
    float height;
    float y;
    com.badlogic.gdx.graphics.b color;

    com.badlogic.gdx.graphics.glutils.r shapeRenderer = new com.badlogic.gdx.graphics.glutils.r();

    public FilledRectActor(float width, float height, float y, com.badlogic.gdx.graphics.b color) {
        super();
        this.color = color;
        this.width = width;
        this.height = height;
        this.y = y;
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha) {

        batch.b();

        shapeRenderer.a(batch.e());
        shapeRenderer.b(batch.f());

        // GL_BLEND, GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA
        com.badlogic.gdx.h.g.glEnable(3042);
        com.badlogic.gdx.h.g.glBlendFunc(770, 771);

        shapeRenderer.a(com.badlogic.gdx.graphics.glutils.s.Filled);
        // Writes alpha into the colour object passed to the constructor, so every other holder of
        // that object sees it. parentAlpha 1 gives 0.5 and 0 gives 0.
        color.L = 0.5f * parentAlpha;
        shapeRenderer.a(color);

        shapeRenderer.c(0.0f, y, width, height);
        shapeRenderer.e();

        com.badlogic.gdx.h.g.glDisable(3042);

        batch.a();
    }
}
