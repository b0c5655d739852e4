/*
 * Fills a felt-green rectangle the size of the inner table area as a background actor. To draw, it
 * pauses the scene batch and renders through its own ShapeRenderer with the batch's projection and
 * transform and with alpha blending on. It then resumes the batch so later actors can draw.
 */
package belrizo.eyeball;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class CursorActor extends Actor {
	private ShapeRenderer shapes;
	/**
	 * These fields place the rectangle, not the Actor position, so calling setPosition does not
	 * move what is drawn.
	 */
	private float x, y;
	private Color color = TableLayout.feltGreen;
	private float width = TableLayout.innerWidth;
	private float height = TableLayout.innerHeight;


	public CursorActor (float aX, float aY ) 	{
		super();
		shapes = new ShapeRenderer();
		x = aX;
		y = aY;
	}
   
	@Override
	public void draw(Batch batch, float parentAlpha) {
		batch.end();

		shapes.setProjectionMatrix(batch.getProjectionMatrix());
		shapes.setTransformMatrix(batch.getTransformMatrix());

		// blending on: GL_BLEND, GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA
		Gdx.gl.glEnable(GL20.GL_BLEND);
		Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);

		shapes.begin(ShapeType.Filled);
		shapes.setColor(color);

		shapes.rect(x,y,width,height);

		shapes.end();
		Gdx.gl.glDisable(GL20.GL_BLEND);
		batch.begin();
	}
}
