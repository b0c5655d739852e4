/*
 * Shows two scores around a colon at the group's origin: counts[0] in black on the left and
 * counts[1] in white on the right. addPoint and reset change the counts and then call
 * refreshLabels, which rewrites the texts and moves the left label so its right edge stays one gap
 * from the centre as the number grows.
 */
package belrizo.eyeball;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.utils.Align;

/**
 * カウンターの得点を表示する {@link Group} です。
 */
public class ScoreDisplay extends Group {

    float width, height, gap, textWidth;

    public String separator;
    BitmapFont font;
    public Label colonLabel;

    public String leftText;
    public Label leftLabel;

    public String rightText;
    public Label rightLabel;

    Color greenColor;
    Color whiteColor;
    Color blackColor;

    int counts[];

    /** {@link ScoreDisplay} を構築して、得点を初期化します。 */
    public ScoreDisplay() {

        // コンストラクタ変数の初期化
        greenColor = new Color(0.3f, 0.8f, 0.3f, 0.6f);
        whiteColor = new Color(1.0f, 1.0f, 1.0f, 0.6f);
        blackColor = new Color(0.0f, 0.0f, 0.0f, 0.6f);

        // Both values serve only as the group's position.
        width = TableLayout.centerX;
        height = TableLayout.rackX;
        gap = TableLayout.tableSize * 0.012f;

        counts = new int[]{ 0, 0 };

        setPosition(width, height);

        separator = ":";
        font = FontManager.tradeGothic40;

        colonLabel = new Label(separator, new LabelStyle(font,
            greenColor));
        colonLabel.setAlignment(Align.bottomLeft);
        colonLabel.pack();
        // Centres the colon on x = 0 and raises it by an eighth of its height.
        colonLabel.setPosition(-colonLabel.getWidth() * 0.5f,
            colonLabel.getHeight() * 0.125f);

        leftText = "0";
        leftLabel = new Label(leftText, new LabelStyle(font,
            blackColor));
        leftLabel.setAlignment(Align.bottomLeft);
        leftLabel.pack();
        // Right-aligns the left score, so its right edge sits gap to the left of the origin.
        leftLabel.setPosition(-leftLabel.getWidth() - gap, 0.0f);

        rightText = "0";
        rightLabel = new Label(leftText, new LabelStyle(font,
            whiteColor));
        rightLabel.setAlignment(Align.bottomLeft);
        rightLabel.pack();
        rightLabel.setPosition(gap, 0.0f);

        addActor(colonLabel);
        addActor(leftLabel);
        addActor(rightLabel);

    }

    private void refreshLabels() {
        // 左側カウンタの得点ラベルを更新します。
        leftText = Integer.toString(counts[0]);
        leftLabel.setText(leftText);
        TableLayout.glyphLayout.setText(font, leftText);
        textWidth = TableLayout.glyphLayout.width;
        // Uses the measured width: text 30 wide with a gap of 5 puts the label at x = -35.
        leftLabel.setPosition(-textWidth - gap, 0.0f);
        // 右側カウンタの得点ラベルを更新します。
        rightText = Integer.toString(counts[1]);
        rightLabel.setText(rightText);
        TableLayout.glyphLayout.setText(font, rightText);
        textWidth = TableLayout.glyphLayout.width;
        // The right label keeps its left edge at gap, so its width is not needed.
        rightLabel.setPosition(gap, 0.0f);
    }

    /** 両方の得点を 0 に戻します。 */
    public void reset() {
        counts[0] = 0;
        counts[1] = 0;
        refreshLabels();
    }

    /** counts[0] or counts[1] を 1 インクリメントします。 */
    public void addPoint(int colorIndex) {
        // colorIndex must be 0 or 1; any other index throws.
        counts[colorIndex] += 1;
        refreshLabels();
    }
}
