package belrizo.eyeball;

/**
 * Badge showing a rounded number centred over a ProgressRing and a Ruler.
 */
public class ScoreBadge extends com.badlogic.gdx.e.a.e {

    public Ruler badge;
    public ProgressRing ring;
    public com.badlogic.gdx.e.a.b.b numberLabel;
    public float size;
    public String numberText;
    public float labelX;
    public float labelY;
    com.badlogic.gdx.graphics.g2d.b labelColor;

    public ScoreBadge() {
        super();

        numberText = "";
        // Actor is 2×size square, matching a ring of radius size.
        size = TableLayout.borderWidth;
        b(size * 2, size * 2);
        labelColor = FontManager.tradeGothic20;
        numberLabel = new com.badlogic.gdx.e.a.b.b(numberText, new com.badlogic.gdx.e.a.b.c(labelColor, TableLayout.ghostWhite));
        ring = new ProgressRing(size, TableLayout.ghostWhite);
        badge = new Ruler(size * 0.5f, TableLayout.ghostWhite);

        b(ring);
        b(badge);
        b(numberLabel);
    }


    public void setValue(float result) {
        int count = Math.round(result);
        numberText = Integer.toString(count);
        numberLabel.a((CharSequence) numberText);
        // Measures the text width so the label can be centred horizontally.
        TableLayout.drawBatch.a(labelColor, numberText);
        float numberWidth = TableLayout.drawBatch.b_3;
        // For example, size 40 and text width 24 give labelX 28.
        labelX = size - numberWidth / 2;
        labelY = size;
        numberLabel.a(labelX, labelY);
        // The ring uses the rounded count, not the raw value.
        ring.setProgress(count);
    }
}
