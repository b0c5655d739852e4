/*
 * A transient label-and-icon marker. It springs from zero to full scale, fades its parts out after
 * 1.3 s, and is removed by a Timer through PulseTimerTask after pulseDelay (2 s). The ball colour
 * chooses the icon frame and its x offset, and the group is placed so that offset lands on the
 * point passed in.
 */
package belrizo.eyeball;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.Timer.Task;

public class MenuButton extends Group {

	static float iconSize = TableLayout.tableSize * 0.1f;
	static float iconPadding = TableLayout.tableSize * 0.0796875f;
	static float buttonSize = iconSize * 0.41225225f;
	Timer timer = new Timer();
	Task timerTask = new PulseTimerTask(this);
	static float pulseDelay = 2.0f;
	BitmapFont font;
	public Label label;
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
	Color textColor;
	Color shadowColor;
	public String text;
	
	public MenuButton(BallColor color, String text, float x, float y) {
		this.text = text;
		font = FontManager.tradeGothic20;
		TableLayout.glyphLayout.setText(font, this.text);
		textWidth = TableLayout.glyphLayout.width;
		textHeight = TableLayout.glyphLayout.height;
		labelWidth = TableLayout.cushionWidth * 1.4f;
		labelHeight = TableLayout.cushionWidth * 2.0f;
		originX = x;
		originY = y;
		// Centres the text on x = buttonSize, using the width just measured into the shared
		// glyphLayout.
		labelX = buttonSize - textWidth / 2;
		labelY = labelHeight * 0.21f;
		textColor = new Color(0.9f, 0.9f, 0.85f, 1.0f);
		shadowColor = new Color(0.4f, 0.4f, 0.8f, 1.0f);
		label = new Label(this.text, new LabelStyle(font, shadowColor));
		label.setPosition(labelX, labelY);
		int iconOffset = 0;
		// WHITE picks icon frame 1 and a left offset of 0.17 icon widths; BLACK keeps frame 0 with
		// an offset of 0.654; any other colour leaves both at 0.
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
		icon.setSize(iconSize, iconPadding);
		setSize(labelWidth, labelHeight);
		addActor(icon);
		addActor(label);
		setOrigin(iconX, 0.0f);
		// Origin and position both use iconX, so the scale animation grows out of the point (x, y)
		// the caller passed.
		setPosition(originX - iconX, originY);
		setScale(0.0f);
		// scaleBy adds 1 to the starting scale of 0, so the group ends at scale 1 after 0.5 s.
		addAction(Actions.scaleBy(1.0f, 1.0f, 0.5f, Interpolation.elasticOut));
		label.addAction(new SequenceAction(Actions.delay(1.3f), Actions.alpha(0.0f, 0.4f)));
		icon.addAction(new SequenceAction(Actions.delay(1.3f), Actions.alpha(0.0f, 0.7f)));
		timer.scheduleTask(timerTask, pulseDelay);
	}
}
