/*
 * Pill-shaped switch face: a rectangle with two rounded ends, its upper half in a fill colour and
 * its lower half in a stroke colour chosen by setState. It draws at its parent's position, not its
 * own, so a Button places it by moving the group.
 */
package belrizo.eyeball;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Toggle extends Actor {
  Color fillColor;
  Color strokeColor;
  ShapeRenderer renderer;
  private float radius;
  private float centerX;
  private float centerY;
  private float leftX;
  private float innerX;

  public Toggle(float width, float height) {
    this.renderer = new ShapeRenderer();
    // Example with width 100 and height 40: radius 20, arc centres at x 20 and 80 (centerX and
    // leftX), and the 60-wide rectangles fill exactly the span between them.
    this.radius = height/2f;
    this.centerX = radius;
    this.centerY = radius;
    this.leftX = width - radius;
    this.innerX = width - height;
    // default state
    this.setState(ToggleState.ACTIVE);
  }

  /**
   * The constructor calls this with ACTIVE, so both colours exist before the first draw; the
   * colours are shared TableLayout objects, assigned rather than copied.
   */
  public void setState(ToggleState state) {
    switch (state) {
      case ACTIVE:
        this.fillColor = TableLayout.lightBlue;
        this.strokeColor = TableLayout.darkBlue;
        break;
      case OFF:
        this.fillColor = TableLayout.lightGray;
        this.strokeColor = TableLayout.mediumGray;
        break;
      case ON:
        this.fillColor = TableLayout.tealBlue;
        this.strokeColor = TableLayout.paleTeal;
        break;
    }
  }

  @Override
  public void draw(Batch batch, float parentAlpha) {
    batch.end();
    this.renderer.setProjectionMatrix(batch.getProjectionMatrix());
    this.renderer.setTransformMatrix(batch.getTransformMatrix());

    Gdx.gl.glEnable(GL20.GL_BLEND);
    Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);

    this.renderer.begin(ShapeType.Filled);
    this.renderer.identity();

    // relative to the parent's position
    float x = this.getParent().getX();
    float y = this.getParent().getY();

    this.renderer.translate(x, y, 0);

    // upper half
    this.renderer.setColor(this.fillColor);
    this.renderer.rect(this.centerX, this.centerY,
      this.innerX, this.radius);

    // rounded ends
    this.renderer.arc(this.centerX, this.centerY,
      this.radius, 90f, 90f, 8); // top-left
    this.renderer.arc(this.leftX, this.centerY,
      this.radius, 0f, 90f, 8); // top-right

    // lower half
    this.renderer.setColor(this.strokeColor);
    this.renderer.rect(this.centerX, 0,
      this.innerX, this.radius);
    this.renderer.arc(this.centerX, this.centerY,
      this.radius, 180f, 90f, 8); // bottom-left
    this.renderer.arc(this.leftX, this.centerY,
      this.radius, 270f, 90f, 8); // bottom-right


    this.renderer.end();

    Gdx.gl.glDisable(GL20.GL_BLEND);
    batch.begin();
  }
}
