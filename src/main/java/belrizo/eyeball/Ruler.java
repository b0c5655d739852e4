/*
 * Draws a solid four-rectangle glyph just above its parent: one vertical bar on the left and three
 * horizontal bars reaching to the right. Its position is recomputed from the parent on every draw,
 * so it follows the parent and must have one while drawn.
 */
package belrizo.eyeball;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Ruler extends Actor {
  public float x;
  public float y;
  private ShapeRenderer renderer = new ShapeRenderer();
  public float width;
  public Color color;
  private float[] xOffsets;
  private float[] yOffsets;

  public Ruler(float width, Color color) {
    this.width = width;
    this.color = color;
    // Example with width 40: the vertical bar is 10 wide and 50 tall from the origin, and the
    // horizontal bars are 30 by 10 at y 0, 20 and 40.
    this.xOffsets = new float[] {
      0,
      0.25f*this.width,
      this.width
    };
    this.yOffsets = new float[] {
      0,
      0.25f*this.width,
      0.5f*this.width,
      0.75f*this.width,
      this.width,
      1.25f*this.width
    };
  }

  @Override
  public void draw(Batch batch, float parentAlpha) {
    batch.end();
    this.renderer.setProjectionMatrix(batch.getProjectionMatrix());
    this.renderer.setTransformMatrix(batch.getTransformMatrix());

    Gdx.gl.glEnable(GL20.GL_BLEND);
    Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);

    this.renderer.begin(ShapeType.Filled);
    // identity drops the copied batch transform, which is why the parent's X and Y are added by
    // hand.
    this.renderer.identity();

    // horizontally centered over the parent
    // vertically above the parent
    this.x = this.getParent().getX()
      + this.getParent().getWidth()/2
      - this.width/2;
    // Using 1.2 times the parent's height leaves a gap of a fifth of that height between the
    // parent's top and the glyph.
    this.y = this.getParent().getY()
      + this.getParent().getHeight() * 1.2f;

    this.renderer.translate(this.x, this.y, 0);
    this.renderer.setColor(this.color);

    // one vertical bar and three horizontal bars
    this.renderer.rect(this.xOffsets[0], this.yOffsets[0],
      this.xOffsets[1], this.yOffsets[5]);
    this.renderer.rect(this.xOffsets[1], this.yOffsets[0],
      this.xOffsets[2]-this.xOffsets[1], this.yOffsets[1]);
    this.renderer.rect(this.xOffsets[1], this.yOffsets[2],
      this.xOffsets[2]-this.xOffsets[1], this.yOffsets[1]);
    this.renderer.rect(this.xOffsets[1], this.yOffsets[4],
      this.xOffsets[2]-this.xOffsets[1], this.yOffsets[1]);

    this.renderer.end();
    Gdx.gl.glDisable(GL20.GL_BLEND);
    batch.begin();
  }
}
