package belrizo.eyeball;

import com.badlogic.gdx.e.a.b_2;

public class CursorActor extends b_2 {
	private com.badlogic.gdx.graphics.glutils.r shapes;
	private float x, y;
	private com.badlogic.gdx.graphics.b color = TableLayout.feltGreen;
	/**
	 * Size is fixed from TableLayout at construction.
	 */
	private float width = TableLayout.innerWidth;
	private float height = TableLayout.innerHeight;


	public CursorActor (float aX, float aY ) 	{
		super();
		shapes = new com.badlogic.gdx.graphics.glutils.r();
		x = aX;
		y = aY;
	}
   
	@Override
	public void a(com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha) {
		batch.b();

		shapes.a(batch.e());
		shapes.b(batch.f());

		// blending on: GL_BLEND, GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA
		com.badlogic.gdx.h.g.glEnable(3042);
		com.badlogic.gdx.h.g.glBlendFunc(770, 771);

		shapes.a(com.badlogic.gdx.graphics.glutils.s.Filled);
		shapes.a(color);

		shapes.c(x,y,width,height);

		shapes.e();
		com.badlogic.gdx.h.g.glDisable(3042);
		batch.a();
	}
}
