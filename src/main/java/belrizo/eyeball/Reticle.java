/*
 * Line-drawn crosshair: a circle of radius borderWidth with four ticks, each broken where the
 * circle's stroke crosses it. x and y mark the lower-left corner of the circle's bounding square,
 * because drawing is shifted by one radius.
 */
package belrizo.eyeball;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Reticle extends Actor {
  private ShapeRenderer renderer;
  float x;
  float y;
  float radius;
  float outerRadius;
  float offsetPlus;
  float offsetMinus;
  float innerRadius;
  Color color;

  public Reticle(float x, float y, Color color) {
    // drawn from the center
    this.radius = TableLayout.borderWidth;
    // Tick spans run from 1.3r to r + lineWidth/2 outside and from r - lineWidth/2 to 0.7r inside.
    // For example, r 10 and lineWidth 2 give 13 to 11 and 9 to 7, leaving 9 to 11 for the circle's
    // stroke.
    this.outerRadius = 1.3f * this.radius;
    this.offsetPlus = this.radius + TableLayout.lineWidth/2;
    this.offsetMinus = this.radius - TableLayout.lineWidth/2;
    this.innerRadius = 0.7f * this.radius;

    this.renderer = new ShapeRenderer();
    this.x = x;
    this.y = y;
    this.color = color;
  }

  @Override
  public void setColor(Color color) {
    // Keeps its own reference without calling super, so Actor.getColor does not see colours set
    // here.
    this.color = color;
  }

  @Override
  public void draw(Batch batch, float parentAlpha) {
    batch.end();
    this.renderer.setProjectionMatrix(batch.getProjectionMatrix());
    this.renderer.setTransformMatrix(batch.getTransformMatrix());

    Gdx.gl.glLineWidth(TableLayout.lineWidth);
    Gdx.gl.glEnable(GL20.GL_BLEND);
    Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);

    // circle
    this.renderer.begin(ShapeType.Line);
    // identity discards the batch transform just copied, so x and y are taken in the projection's
    // coordinates, not the parent's.
    this.renderer.identity();
    this.renderer.translate(this.x+this.radius, this.y+this.radius, 0);
    this.renderer.setColor(this.color);
    this.renderer.circle(0, 0, this.radius, 64);

    // crosshair
    this.renderer.line(-this.outerRadius, 0, -this.offsetPlus, 0);
    this.renderer.line(-this.offsetMinus, 0, -this.innerRadius, 0);
    this.renderer.line(this.offsetPlus, 0, this.outerRadius, 0);
    this.renderer.line(this.innerRadius, 0, this.offsetMinus, 0);
    this.renderer.line(0, this.outerRadius, 0, this.offsetPlus);
    this.renderer.line(0, this.offsetMinus, 0, this.innerRadius);
    this.renderer.line(0, -this.outerRadius, 0, -this.offsetPlus);
    this.renderer.line(0, -this.offsetMinus, 0, -this.innerRadius);

    this.renderer.end();

    Gdx.gl.glDisable(GL20.GL_BLEND);
    batch.begin();
  }
}
