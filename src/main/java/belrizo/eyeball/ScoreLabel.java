/*
 * A square group, 2 × borderWidth on each side, holding a progress ring, a score label and a
 * Loading label. setScore shows the rounded score centred at x = borderWidth and drives the ring.
 */
package belrizo.eyeball;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;

public class ScoreLabel extends Group {

    public float labelX;
    public float labelY;
    public String text = "";
    public Label scoreLabel;
	public Label loadingLabel;
    public ProgressRing background;
    BitmapFont font = FontManager.tradeGothic20;
	BitmapFont loadingFont = FontManager.triviaBook32;
	
	public ScoreLabel(float width, float height) {
		scoreLabel = new Label(text, new LabelStyle(font, TableLayout.ghostWhite));
		loadingLabel = new Label("Loading", new LabelStyle(loadingFont, TableLayout.darkFeltGreen));
		loadingLabel.setPosition(TableLayout.borderWidth * 2.3f, 0.0f);
		background = new ProgressRing(TableLayout.borderWidth, TableLayout.ghostWhite);
		addActor(background);
		addActor(scoreLabel);
		addActor(loadingLabel);
		setSize(TableLayout.borderWidth * 2.0f, TableLayout.borderWidth * 2.0f);
		setPosition(width, height);
    }
	
    public void setScore(float score) {
	    // Math.round keeps the sign, so -4.6 shows "-5".
	    text = Integer.toString(Math.round(score));
	    scoreLabel.setText(text);
		// The shared glyphLayout is refilled just before its width is read.
		TableLayout.glyphLayout.setText(font, text);
		float textWidth = TableLayout.glyphLayout.width;
	    labelX = TableLayout.borderWidth - textWidth / 2;
	    labelY = TableLayout.borderWidth;
	    scoreLabel.setPosition(labelX, labelY);
	    // The ring's progress is ten times the raw score; for example, 4.6 shows "5" with progress
	    // 46.
	    background.setProgress(10.0f * score);
    }
}
