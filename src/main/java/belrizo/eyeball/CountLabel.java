/*
 * A group holding one label that shows a value rounded to a whole number, or nothing when that
 * number is zero or less. Each time the value is set, the label is re-centred horizontally on x =
 * baseY and placed at 0.93 × baseY.
 */
package belrizo.eyeball;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;

public class CountLabel extends Group {

    public float labelX;
    public float labelY;
    public Color color = new Color(1.0f, 0.9f, 0.7f, 0.4f);
    public float baseY = TableLayout.borderWidth;
    public String text = "";
    public Label label;
    BitmapFont font = FontManager.tradeGothic20;
	
	public CountLabel() {
		label = new Label(text, new LabelStyle(font, color));
		addActor(label);
    }
	
    public void setValue(float value) {
    	// Math.round rounds halves up, so 2.5 gives "3", while 0.4 gives 0 and shows as an empty
    	// label.
    	int i_value = Math.round(value);
    	if (i_value > 0) {
    		text = Integer.toString(i_value);
    	} else {
    	    text = "";
    	}
	    label.setText(text);
		TableLayout.glyphLayout.setText(font, text);
		float textWidth = TableLayout.glyphLayout.width;
	    labelX = baseY - textWidth / 2;
	    labelY = baseY * 0.93f;
	    label.setPosition(labelX, labelY);
    }
}
