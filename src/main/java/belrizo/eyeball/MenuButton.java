package belrizo.eyeball;

public class MenuButton extends com.badlogic.gdx.e.a.e {

	static float iconSize = TableLayout.tableSize * 0.1f;
	static float iconPadding = TableLayout.tableSize * 0.0796875f;
	/**
	 * buttonSize is only the horizontal center for the label text.
	 */
	static float buttonSize = iconSize * 0.41225225f;
	com.badlogic.gdx.utils.as timer = new com.badlogic.gdx.utils.as();
	com.badlogic.gdx.utils.at timerTask = new PulseTimerTask(this);
	static float pulseDelay = 2.0f;
	com.badlogic.gdx.graphics.g2d.b font;
	public com.badlogic.gdx.e.a.b.b label;
	public ScalableImage icon;
	float textWidth;
	float textHeight;
	float labelX;
	float labelY;
	float iconX;
	float originX;
	float originY;
	float labelWidth;
	float labelHeight;
	com.badlogic.gdx.graphics.b textColor;
	com.badlogic.gdx.graphics.b shadowColor;
	public String text;
	
	public MenuButton(BallColor color, String text, float x, float y) {
		this.text = text;
		font = FontManager.tradeGothic20;
		TableLayout.drawBatch.a(font, this.text);
		textWidth = TableLayout.drawBatch.b_3;
		textHeight = TableLayout.drawBatch.c_3;
		labelWidth = TableLayout.cushionWidth * 1.4f;
		labelHeight = TableLayout.cushionWidth * 2.0f;
		originX = x;
		originY = y;
		// E.g. tableSize 800: iconSize 80, buttonSize about 32.98; text width 30 gives labelX
		// about 17.98.
		labelX = buttonSize - textWidth / 2;
		labelY = labelHeight * 0.21f;
		textColor = new com.badlogic.gdx.graphics.b(0.9f, 0.9f, 0.85f, 1.0f);
		shadowColor = new com.badlogic.gdx.graphics.b(0.4f, 0.4f, 0.8f, 1.0f);
		label = new com.badlogic.gdx.e.a.b.b(this.text, new com.badlogic.gdx.e.a.b.c(font, shadowColor));
		label.a(labelX, labelY);
		// WHITE uses offset 1 and 0.17 of iconSize, and BLACK uses 0 and 0.654. Any other color
		// leaves both at 0.
		int iconOffset = 0;
		switch (color) {
			case WHITE:
				iconOffset = 1;
				iconX = iconSize * 0.17f;
				break;
			case BLACK:
				iconX = iconSize * 0.654f;
				break;
		}
		icon = new ScalableImage("icon_set_4.png", TableLayout.tableSize, 1, 2, 0, iconOffset);
		icon.b(iconSize, iconPadding);
		b(labelWidth, labelHeight);
		b(icon);
		b(label);
		c(iconX, 0.0f);
		// x is shifted left by iconX, the same amount passed just above.
		a(originX - iconX, originY);
		e(0.0f);
		a(com.badlogic.gdx.e.a.a.a_2.c(1.0f, 1.0f, 0.5f, com.badlogic.gdx.math.c.C));
		label.a(new com.badlogic.gdx.e.a.a.j(com.badlogic.gdx.e.a.a.a_2.a(1.3f), com.badlogic.gdx.e.a.a.a_2.a(0.0f, 0.4f)));
		icon.a(new com.badlogic.gdx.e.a.a.j(com.badlogic.gdx.e.a.a.a_2.a(1.3f), com.badlogic.gdx.e.a.a.a_2.a(0.0f, 0.7f)));
		timer.a(timerTask, pulseDelay);
	}
}
