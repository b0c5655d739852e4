package belrizo.eyeball;

import com.badlogic.gdx.e.a.b_2;

public class OptionDot extends b_2 {

	float dotSize;
	com.badlogic.gdx.graphics.b dotColor;
	float smallSize = TableLayout.railMargin * 0.3f;
	float largeSize = TableLayout.railMargin * 0.5f;

	private com.badlogic.gdx.graphics.glutils.r shapes;
	public int index;
	float centerX, centerY;

	public OptionDot(int aIndex, float x, float y, boolean activeStatus) {
		shapes = new com.badlogic.gdx.graphics.glutils.r();
		index = aIndex;
		centerX = x;
		centerY = y;
		setSelected(activeStatus);
		// Both calls use largeSize whatever activeStatus is, so these values stay fixed when
		// selection changes; only dotSize and dotColor follow it.
		a(centerX - largeSize, centerY - largeSize);
		b(largeSize * 2, largeSize * 2);
		a(new OptionDotListener(this));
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
		shapes.b();
		shapes.a(centerX, centerY, 0.0f);

		shapes.a(dotColor);
		shapes.c(-dotSize / 2f, -dotSize / 2f, dotSize, dotSize);

		shapes.e();
		com.badlogic.gdx.h.g.glDisable(3042);
		batch.a();
	}

	public void setSelected(boolean status) {
		// Called for every dot on each MenuScreen render.
		dotSize = status? largeSize : smallSize;
		dotColor = status? TableLayout.pureWhite : TableLayout.ghostWhite;
	}
}
