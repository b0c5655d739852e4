package belrizo.eyeball;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.graphics.glutils.r;
import com.badlogic.gdx.graphics.glutils.s;

public class Marker extends b_2 {
  private r renderer = new r();
  public float y = 0;
  public float x = 0;
  /**
   * Equals cushionInset, the half size Launcher gives each Projectile, so the marker matches the
   * projectile's square.
   */
  public float radius = TableLayout.cushionInset;
  com.badlogic.gdx.graphics.b color = new com.badlogic.gdx.graphics.b(TableLayout.dangerRed);

  public Marker() {
    this.color.L = 0.25f;
    this.b(false);
  }

  public void hide() {
    this.b(false);
  }

  /**
   * Point coordinates are narrowed to float.
   */
  public void showAt(Point point) {
    this.x = (float) point.x;
    this.y = (float) point.y;
    this.b(true);
  }

  @Override
  public void a(a_2 batch, float parentAlpha) {
    batch.b();
    this.renderer.a(batch.e());
    this.renderer.b(batch.f());

    com.badlogic.gdx.h.g.glLineWidth(1.0f);
    com.badlogic.gdx.h.g.glEnable(3042);
    com.badlogic.gdx.h.g.glBlendFunc(770, 771);

    this.renderer.a(s.Filled);
    this.renderer.a(this.color);
    this.renderer.b(this.x, this.y, this.radius);

    this.renderer.e();
    com.badlogic.gdx.h.g.glDisable(3042);
    batch.a();
  }
}
