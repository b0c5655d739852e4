/*
 * Shows a score inside a reticle as one scene2d Group. setValue clamps the number, rewrites and
 * recentres the label, and dims both parts at zero; increment and decrement both go through it.
 * CounterTouchListener sets the pressed flag and whitens the parts, and decrement and reset clear
 * the flag again.
 */
package belrizo.eyeball;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;

/**
 * 得点を表示するカウンタです。 タップ可能な状態で得点が 1 以上のときにタップすると、押下状態になります。
 */
public class CounterWidget extends Group {

    public int value;
    public boolean tapEnabled;

    float labelX, labelY;
    /**
     * The group is doublePadding square, so padding is its centre line, and the label's x is set
     * around it.
     */
    float padding = TableLayout.borderWidth, doublePadding = padding * 2;

    BitmapFont font = FontManager.tradeGothic20;
    LabelStyle labelStyle = new LabelStyle(font, Color.WHITE);
    float posX, posY;
    Reticle button;

    String text;
    public boolean pressed;

    public Label label;

    /**
     * {@link CounterWidget} を構築して、指定座標に装飾付きカウンタを表示します。 カウンタの得点を、{@link #value} に記録します。
     * 
     * @param px カウンタのx座標
     * @param py カウンタのy座標
     */
    public CounterWidget(float px, float py) {

        posX = px;
        posY = py;
        button = new Reticle(posX, posY, TableLayout.ghostWhite);
        text = "";
        pressed = false;
        label = new Label(text, labelStyle);
        setSize(doublePadding, doublePadding);
        setPosition(posX, posY);
        // Must come after label and button are created, since setValue recolours both.
        setValue(0);
        setTapEnabled(false);
        addActor(button);
        addActor(label);
        addListener(new CounterTouchListener(this));
    }

    /** {@link #value} と表示ラベルをインクリメントします。 */
    public void increment() {
        value += 1;
        setValue(value);
    }

    /** タップを受け付けるかどうかを設定します。 */
    public void setTapEnabled(boolean flag) {
    	tapEnabled = flag;
    }

    /** カウンタの値を更新し、装飾色を切り替えます。 */
    public void setValue(int newValue) {
        // Negatives clamp to zero, so decrement at zero leaves 0 rather than -1.
        value = (newValue < 0) ? 0 : newValue;
        text = Integer.toString(value);
        label.setText(text);
        TableLayout.glyphLayout.setText(font, text);
        float textWidth = TableLayout.glyphLayout.width;
        // Centres the text on padding: with padding 8 and a text width of 20, labelX is -2.
        labelX = padding - textWidth * 0.5f;
        labelY = padding;
        label.setPosition(labelX, labelY);
        label.setColor((value > 0) ? TableLayout.ghostWhite : TableLayout.dimWhite);
        button.setColor((value > 0) ? TableLayout.ghostWhite : TableLayout.dimWhite);
    }

    /** カウンタを1減らし、押下状態を解除します。 */
    public void decrement() {
        value -= 1;
        pressed = false;
        setValue(value);
    }

    /** 押下状態を解除し、表示色を元に戻します。 */
    public void reset() {
        // Restores ghostWhite on both parts whatever the value, whereas setValue would dim them at
        // zero.
        pressed = false;
        label.setColor(TableLayout.ghostWhite);
        button.setColor(TableLayout.ghostWhite);
    }

}
