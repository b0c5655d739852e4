/*
 * A square selection marker centered on (centerX, centerY): large and pure white when selected,
 * small and ghost white otherwise. Its actor bounds always span the large size, so the touch area
 * does not change with selection.
 */
package belrizo.eyeball;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class OptionDot extends Actor {

	float dotSize;
	Color dotColor;
	float smallSize = TableLayout.railMargin * 0.3f;
	float largeSize = TableLayout.railMargin * 0.5f;

	private ShapeRenderer shapes;
	public int index;
	float centerX, centerY;

	public OptionDot(int aIndex, float x, float y, boolean activeStatus) {
		shapes = new ShapeRenderer();
		index = aIndex;
		centerX = x;
		centerY = y;
		setSelected(activeStatus);
		// With a railMargin of 40, largeSize is 20 and smallSize is 12; the bounds are 40 by 40
		// starting at the center minus 20, and the drawn square fills at most the middle 20 by 20.
		setPosition(centerX - largeSize, centerY - largeSize);
		setSize(largeSize * 2, largeSize * 2);
		addListener(new OptionDotListener(this));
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
		// Resetting to identity discards the transform copied from the batch, so centerX and
		// centerY are used directly in the projection's space.
		shapes.identity();
		shapes.translate(centerX, centerY, 0.0f);

		shapes.setColor(dotColor);
		// Offsetting by half the size centers the square on the translated origin.
		shapes.rect(-dotSize / 2f, -dotSize / 2f, dotSize, dotSize);

		shapes.end();
		Gdx.gl.glDisable(GL20.GL_BLEND);
		batch.begin();
	}

	public void setSelected(boolean status) {
		dotSize = status? largeSize : smallSize;
		dotColor = status? TableLayout.pureWhite : TableLayout.ghostWhite;
	}
}
