package belrizo.eyeball;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.graphics.glutils.r;
import com.badlogic.gdx.graphics.glutils.s;

public class Toggle extends b_2 {
  com.badlogic.gdx.graphics.b fillColor;
  com.badlogic.gdx.graphics.b strokeColor;
  r renderer;
  private float radius;
  private float centerX;
  private float centerY;
  private float leftX;
  private float innerX;

  /**
   * A pill shape. Height sets the end radius, leftX is the centre of the right end and innerX is
   * the straight span. Width 100 and height 40 give radius 20, ends at x 20 and 80, and a span of
   * 60.
   */
  public Toggle(float width, float height) {
    this.renderer = new r();
    this.radius = height/2f;
    this.centerX = radius;
    this.centerY = radius;
    this.leftX = width - radius;
    this.innerX = width - height;
    // default state
    this.setState(ToggleState.ACTIVE);
  }

  /**
   * There is no default case, and a null state throws NullPointerException.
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
  public void a(a_2 batch, float parentAlpha) {
    batch.b();
    this.renderer.a(batch.e());
    this.renderer.b(batch.f());

    com.badlogic.gdx.h.g.glEnable(3042);
    com.badlogic.gdx.h.g.glBlendFunc(770, 771);

    this.renderer.a(s.Filled);
    this.renderer.b();

    // relative to the parent's position
    float x = this.j().m();
    float y = this.j().n();

    this.renderer.a(x, y, 0);

    // upper half
    this.renderer.a(this.fillColor);
    // The upper half uses fillColor and the lower half strokeColor, so the two colors split at
    // centerY.
    this.renderer.c(this.centerX, this.centerY,
      this.innerX, this.radius);

    // rounded ends
    this.renderer.a(this.centerX, this.centerY,
      this.radius, 90f, 90f, 8); // top-left
    this.renderer.a(this.leftX, this.centerY,
      this.radius, 0f, 90f, 8); // top-right

    // lower half
    this.renderer.a(this.strokeColor);
    this.renderer.c(this.centerX, 0,
      this.innerX, this.radius);
    this.renderer.a(this.centerX, this.centerY,
      this.radius, 180f, 90f, 8); // bottom-left
    this.renderer.a(this.leftX, this.centerY,
      this.radius, 270f, 90f, 8); // bottom-right


    this.renderer.e();

    com.badlogic.gdx.h.g.glDisable(3042);
    batch.a();
  }
}
