/*
 * Draws a half-transparent filled rectangle with a ShapeRenderer, ending the stage batch around
 * the shape pass. The rectangle always starts at local x 0, at the stored y offset, and uses its
 * own width and height fields rather than the actor's size.
 */
package belrizo.eyeball;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class FilledRectActor extends Actor {

    float width;
    float height;
    float y;
    Color color;

    ShapeRenderer shapeRenderer = new ShapeRenderer();

    public FilledRectActor(float width, float height, float y, Color color) {
        super();
        this.color = color;
        this.width = width;
        this.height = height;
        this.y = y;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {

        batch.end();

        shapeRenderer.setProjectionMatrix(batch.getProjectionMatrix());
        shapeRenderer.setTransformMatrix(batch.getTransformMatrix());

        // GL_BLEND, GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA
        Gdx.gl.glEnable(GL20.GL_BLEND);
        Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);

        shapeRenderer.begin(ShapeType.Filled);
        // Alpha is written into the Color object passed to the constructor, so every holder of
        // that same object sees it. A parent alpha of 1 gives 0.5, and a parent faded to 0.4 gives
        // 0.2.
        color.a = 0.5f * parentAlpha;
        shapeRenderer.setColor(color);

        shapeRenderer.rect(0.0f, y, width, height);
        shapeRenderer.end();

        Gdx.gl.glDisable(GL20.GL_BLEND);

        batch.begin();
    }
}
