package belrizo.eyeball;

/**
 * Shows a whole-number score next to a ProgressRing.
 */
public class ScoreLabel extends com.badlogic.gdx.e.a.e {

    public float labelX;
    public float labelY;
    public String text = "";
    public com.badlogic.gdx.e.a.b.b scoreLabel;
	public com.badlogic.gdx.e.a.b.b loadingLabel;
    public ProgressRing background;
    com.badlogic.gdx.graphics.g2d.b font = FontManager.tradeGothic20;
	com.badlogic.gdx.graphics.g2d.b loadingFont = FontManager.triviaBook32;
	
	public ScoreLabel(float width, float height) {
		scoreLabel = new com.badlogic.gdx.e.a.b.b(text, new com.badlogic.gdx.e.a.b.c(font, TableLayout.ghostWhite));
		loadingLabel = new com.badlogic.gdx.e.a.b.b("Loading", new com.badlogic.gdx.e.a.b.c(loadingFont, TableLayout.darkFeltGreen));
		loadingLabel.a(TableLayout.borderWidth * 2.3f, 0.0f);
		background = new ProgressRing(TableLayout.borderWidth, TableLayout.ghostWhite);
		b(background);
		b(scoreLabel);
		b(loadingLabel);
		b(TableLayout.borderWidth * 2.0f, TableLayout.borderWidth * 2.0f);
		a(width, height);
    }
	
    public void setScore(float score) {
	    // Rounds to the nearest integer, so 7.5 shows as "8".
	    text = Integer.toString(Math.round(score));
	    scoreLabel.a((CharSequence) text);
		TableLayout.drawBatch.a(font, text);
		float textWidth = TableLayout.drawBatch.b_3;
	    // Centers the text on x = borderWidth; e.g. borderWidth 20 and text width 16 give labelX
	    // 12.
	    labelX = TableLayout.borderWidth - textWidth / 2;
	    labelY = TableLayout.borderWidth;
	    scoreLabel.a(labelX, labelY);
	    // Uses the unrounded score times ten, e.g. 0.55 gives 5.5.
	    background.setProgress(10.0f * score);
    }
}
