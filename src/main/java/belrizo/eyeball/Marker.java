/*
 * Translucent filled circle marking a point. It stays hidden until showAt places it, and hide
 * removes it. draw paints it at the stored x and y rather than at the actor's own position.
 */
package belrizo.eyeball;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Marker extends Actor {
  private ShapeRenderer renderer = new ShapeRenderer();
  public float y = 0;
  public float x = 0;
  public float radius = TableLayout.cushionInset;
  /**
   * Copied from dangerRed, so setting alpha to 0.25 leaves the shared colour untouched.
   */
  Color color = new Color(TableLayout.dangerRed);

  public Marker() {
    this.color.a = 0.25f;
    this.setVisible(false);
  }

  public void hide() {
    this.setVisible(false);
  }

  public void showAt(Point point) {
    this.x = (float) point.x;
    this.y = (float) point.y;
    this.setVisible(true);
  }

  @Override
  public void draw(Batch batch, float parentAlpha) {
    // The sprite batch must be ended before ShapeRenderer draws and restarted afterwards; blending
    // is switched on so the 0.25 alpha lets the table show through.
    batch.end();
    this.renderer.setProjectionMatrix(batch.getProjectionMatrix());
    this.renderer.setTransformMatrix(batch.getTransformMatrix());

    Gdx.gl.glLineWidth(1.0f);
    Gdx.gl.glEnable(GL20.GL_BLEND);
    Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);

    this.renderer.begin(ShapeType.Filled);
    this.renderer.setColor(this.color);
    this.renderer.circle(this.x, this.y, this.radius);

    this.renderer.end();
    Gdx.gl.glDisable(GL20.GL_BLEND);
    batch.begin();
  }
}
