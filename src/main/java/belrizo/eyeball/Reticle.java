package belrizo.eyeball;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.graphics.glutils.r;
import com.badlogic.gdx.graphics.glutils.s;

/**
 * A ring with a crosshair. Each of the four arms is split into an outer and an inner piece, with a
 * gap where the arm crosses the ring.
 */
public class Reticle extends b_2 {
  private r renderer;
  float x;
  float y;
  float radius;
  float outerRadius;
  float offsetPlus;
  float offsetMinus;
  float innerRadius;
  com.badlogic.gdx.graphics.b color;

  public Reticle(float x, float y, com.badlogic.gdx.graphics.b color) {
    // drawn from the center
    this.radius = TableLayout.borderWidth;
    this.outerRadius = 1.3f * this.radius;
    // Arms stop half a line width either side of the ring. With radius 10 and lineWidth 2, the
    // outer piece runs from 13 to 11 and the inner piece from 9 to 7.
    this.offsetPlus = this.radius + TableLayout.lineWidth/2;
    this.offsetMinus = this.radius - TableLayout.lineWidth/2;
    this.innerRadius = 0.7f * this.radius;

    this.renderer = new r();
    this.x = x;
    this.y = y;
    this.color = color;
  }

  @Override
  public void a(com.badlogic.gdx.graphics.b color) {
    this.color = color;
  }

  @Override
  public void a(a_2 batch, float parentAlpha) {
    batch.b();
    this.renderer.a(batch.e());
    this.renderer.b(batch.f());

    com.badlogic.gdx.h.g.glLineWidth(TableLayout.lineWidth);
    com.badlogic.gdx.h.g.glEnable(3042);
    com.badlogic.gdx.h.g.glBlendFunc(770, 771);

    // circle
    this.renderer.a(s.Line);
    this.renderer.b();
    this.renderer.a(this.x+this.radius, this.y+this.radius, 0);
    this.renderer.a(this.color);
    this.renderer.a(0, 0, this.radius, 64);

    // crosshair
    this.renderer.b(-this.outerRadius, 0, -this.offsetPlus, 0);
    this.renderer.b(-this.offsetMinus, 0, -this.innerRadius, 0);
    this.renderer.b(this.offsetPlus, 0, this.outerRadius, 0);
    this.renderer.b(this.innerRadius, 0, this.offsetMinus, 0);
    this.renderer.b(0, this.outerRadius, 0, this.offsetPlus);
    this.renderer.b(0, this.offsetMinus, 0, this.innerRadius);
    this.renderer.b(0, -this.outerRadius, 0, -this.offsetPlus);
    this.renderer.b(0, -this.offsetMinus, 0, -this.innerRadius);

    this.renderer.e();

    com.badlogic.gdx.h.g.glDisable(3042);
    batch.a();
  }
}
