/*
 * Draws two concentric outline circles with a ShapeRenderer, centred on the parent group rather
 * than on the actor's own position. The constructor's radius sets both radii and the actor size,
 * but draw uses only innerRadius: it strokes outerColor at that radius and innerColor one line
 * width inside it. The stage batch is ended while the ShapeRenderer runs and begun again
 * afterwards, since the two cannot draw at once.
 */
package belrizo.eyeball;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class EyeballActor extends Actor {

    public float outerRadius;
    public float innerRadius;
    public Color outerColor;
    public Color innerColor;
    private ShapeRenderer shapeRenderer = new ShapeRenderer();

    public EyeballActor(double radius, Color outerColor, Color innerColor) {
        super();
        innerRadius = outerRadius = (float) radius;
        setSize((float) radius * 2, (float) radius * 2);
        this.outerColor = outerColor;
        this.innerColor = innerColor;
    }

    public void setColors(Color outerColor, Color innerColor) {
        this.outerColor = outerColor;
        this.innerColor = innerColor;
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
        // For example, a parent at (100, 50) sized 200 by 200 puts the common centre at (200,
        // 150).
        shapeRenderer.translate(getParent().getWidth() / 2f + getParent().getX(), getParent().getHeight() / 2f + getParent().getY(), 0.0f);
        shapeRenderer.setColor(outerColor);
        shapeRenderer.circle(0.0f, 0.0f, innerRadius);
        shapeRenderer.setColor(innerColor);
        // Sitting lineWidth inside makes the two strokes lie side by side as a two-tone ring.
        shapeRenderer.circle(0.0f, 0.0f, innerRadius - TableLayout.lineWidth);


        shapeRenderer.end();

        Gdx.gl.glDisable(GL20.GL_BLEND);

        batch.begin();
    }
}
