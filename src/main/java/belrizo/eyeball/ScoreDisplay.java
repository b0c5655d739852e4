package belrizo.eyeball;

/**
 * カウンターの得点を表示する {@link com.badlogic.gdx.e.a.e} です。
 */
public class ScoreDisplay extends com.badlogic.gdx.e.a.e {

    float width, height, gap, textWidth;

    public String separator;
    com.badlogic.gdx.graphics.g2d.b font;
    public com.badlogic.gdx.e.a.b.b colonLabel;

    public String leftText;
    public com.badlogic.gdx.e.a.b.b leftLabel;

    public String rightText;
    public com.badlogic.gdx.e.a.b.b rightLabel;

    com.badlogic.gdx.graphics.b greenColor;
    com.badlogic.gdx.graphics.b whiteColor;
    com.badlogic.gdx.graphics.b blackColor;

    /**
     * counts[0] is shown by the left label and counts[1] by the right.
     */
    int counts[];

    /** {@link ScoreDisplay} を構築して、得点を初期化します。 */
    public ScoreDisplay() {

        // コンストラクタ変数の初期化
        greenColor = new com.badlogic.gdx.graphics.b(0.3f, 0.8f, 0.3f, 0.6f);
        whiteColor = new com.badlogic.gdx.graphics.b(1.0f, 1.0f, 1.0f, 0.6f);
        blackColor = new com.badlogic.gdx.graphics.b(0.0f, 0.0f, 0.0f, 0.6f);

        width = TableLayout.centerX;
        height = TableLayout.rackX;
        // The gap between the colon and each score is 1.2% of the table size; with a table size of
        // 1000 that is 12.
        gap = TableLayout.tableSize * 0.012f;

        counts = new int[]{ 0, 0 };

        a(width, height);

        separator = ":";
        font = FontManager.tradeGothic40;

        colonLabel = new com.badlogic.gdx.e.a.b.b(separator, new com.badlogic.gdx.e.a.b.c(font,
            greenColor));
        colonLabel.a(12);
        colonLabel.H();
        colonLabel.a(-colonLabel.o() * 0.5f,
            colonLabel.p() * 0.125f);

        leftText = "0";
        leftLabel = new com.badlogic.gdx.e.a.b.b(leftText, new com.badlogic.gdx.e.a.b.c(font,
            blackColor));
        leftLabel.a(12);
        leftLabel.H();
        leftLabel.a(-leftLabel.o() - gap, 0.0f);

        rightText = "0";
        rightLabel = new com.badlogic.gdx.e.a.b.b(leftText, new com.badlogic.gdx.e.a.b.c(font,
            whiteColor));
        rightLabel.a(12);
        rightLabel.H();
        rightLabel.a(gap, 0.0f);

        b(colonLabel);
        b(leftLabel);
        b(rightLabel);

    }

    /**
     * Rebuilds both score strings from counts and repositions them; it must run after every change
     * to counts.
     */
    private void refreshLabels() {
        // 左側カウンタの得点ラベルを更新します。
        leftText = Integer.toString(counts[0]);
        leftLabel.a((CharSequence) leftText);
        TableLayout.drawBatch.a(font, leftText);
        textWidth = TableLayout.drawBatch.b_3;
        // The left score is offset left by its text width plus the gap, so it grows leftward with
        // more digits; a 40-wide text with gap 12 starts at -52.
        leftLabel.a(-textWidth - gap, 0.0f);
        // 右側カウンタの得点ラベルを更新します。
        rightText = Integer.toString(counts[1]);
        rightLabel.a((CharSequence)rightText);
        TableLayout.drawBatch.a(font, rightText);
        textWidth = TableLayout.drawBatch.b_3;
        // The right score always starts at the gap, so it grows rightward.
        rightLabel.a(gap, 0.0f);
    }

    /** 両方の得点を 0 に戻します。 */
    public void a() {
        counts[0] = 0;
        counts[1] = 0;
        refreshLabels();
    }

    /** counts[0] or counts[1] を 1 インクリメントします。 */
    public void a(int colorIndex) {
        // Only 0 or 1 is valid; any other index throws ArrayIndexOutOfBoundsException before the
        // labels change.
        counts[colorIndex] += 1;
        refreshLabels();
    }
}
