package belrizo.eyeball;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.graphics.glutils.r;
import com.badlogic.gdx.graphics.glutils.s;

public class Ruler extends b_2 {
  public float x;
  public float y;
  private r renderer = new r();
  public float width;
  public com.badlogic.gdx.graphics.b color;
  private float[] xOffsets;
  private float[] yOffsets;

  public Ruler(float width, com.badlogic.gdx.graphics.b color) {
    this.width = width;
    this.color = color;
    // Offsets are fractions of width. With width 40, the x stops are 0, 10 and 40, and the y stops
    // run from 0 to 50 in steps of 10.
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
  public void a(a_2 batch, float parentAlpha) {
    batch.b();
    this.renderer.a(batch.e());
    this.renderer.b(batch.f());

    com.badlogic.gdx.h.g.glEnable(3042);
    com.badlogic.gdx.h.g.glBlendFunc(770, 771);

    this.renderer.a(s.Filled);
    this.renderer.b();

    // horizontally centered over the parent
    // vertically above the parent
    this.x = this.j().m()
      + this.j().o()/2
      - this.width/2;
    // x and y are overwritten on every draw, so setting them from outside has no lasting effect.
    this.y = this.j().n()
      + this.j().p() * 1.2f;

    this.renderer.a(this.x, this.y, 0);
    this.renderer.a(this.color);

    // one vertical bar and three horizontal bars
    this.renderer.c(this.xOffsets[0], this.yOffsets[0],
      this.xOffsets[1], this.yOffsets[5]);
    this.renderer.c(this.xOffsets[1], this.yOffsets[0],
      this.xOffsets[2]-this.xOffsets[1], this.yOffsets[1]);
    this.renderer.c(this.xOffsets[1], this.yOffsets[2],
      this.xOffsets[2]-this.xOffsets[1], this.yOffsets[1]);
    this.renderer.c(this.xOffsets[1], this.yOffsets[4],
      this.xOffsets[2]-this.xOffsets[1], this.yOffsets[1]);

    this.renderer.e();
    com.badlogic.gdx.h.g.glDisable(3042);
    batch.a();
  }
}
