/*
 * Groups a ProgressRing, a Ruler and a number label into a badge two borderWidths square. setValue
 * rounds the result once and uses that integer as both the shown text and the ring's progress. It
 * centres the label horizontally by measuring the text with TableLayout's shared GlyphLayout.
 */
package belrizo.eyeball;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;

public class ScoreBadge extends Group {

    public Ruler badge;
    public ProgressRing ring;
    public Label numberLabel;
    public float size;
    public String numberText;
    public float labelX;
    public float labelY;
    BitmapFont labelFont;

    public ScoreBadge() {
        super();

        numberText = "";
        size = TableLayout.borderWidth;
        setSize(size * 2, size * 2);
        labelFont = FontManager.tradeGothic20;
        numberLabel = new Label(numberText, new LabelStyle(labelFont, TableLayout.ghostWhite));
        ring = new ProgressRing(size, TableLayout.ghostWhite);
        badge = new Ruler(size * 0.5f, TableLayout.ghostWhite);

        addActor(ring);
        addActor(badge);
        addActor(numberLabel);
    }


    public void setValue(float result) {
        int count = Math.round(result);
        numberText = Integer.toString(count);
        numberLabel.setText(numberText);
        TableLayout.glyphLayout.setText(labelFont, numberText);
        float numberWidth = TableLayout.glyphLayout.width;
        // For example, size 40 with a 24-wide number puts the label's left edge at 28; with y
        // equal to size, the text's bottom sits at the badge centre.
        labelX = size - numberWidth / 2;
        labelY = size;
        numberLabel.setPosition(labelX, labelY);
        ring.setProgress(count);
    }
}
