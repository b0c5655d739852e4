/*
 * A centred box that shows a message above a row of buttons, styled by dialog type. The
 * constructor measures the message with the shared glyphLayout and derives the box, text and
 * button positions from the table and screen sizes. For INFO it adds one OK button in a light
 * theme; for GAME it adds named Rematch and Exit buttons in a blue theme. A bottom-side
 * QuestionPanel is added whatever the type.
 */
package belrizo.eyeball;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;

public class MessageDialog extends Group {

	float buttonHeight = TableLayout.smallHoleWidth;
	float buttonWidth = TableLayout.holeWidth;
	float buttonSpacing = TableLayout.tableSize * 0.02f;
	float padding = TableLayout.tableSize * 0.05f;
	float centerX = TableLayout.tableSize / 2.0f;
	float centerY = TableLayout.screenHeight / 2.0f;
	public String message;
	BitmapFont font;
	float textWidth;
	float textHeight;
	float boxHeight;
	float boxY;
	float textX;
	float textY;
	float buttonY;
	float borderWidth;
	QuestionPanel edgeBar;
	float boxWidth;
	float boxX;
	float firstButtonX;
	public Button[] buttons;
	Color fillColor;
	Color borderColor;
	Color textColor;
	public Label label;
	public RoundedRect box;
	float secondButtonX;

	public MessageDialog(DialogType type, String message) {
		this.message = message;
		font = FontManager.triviaBook18;
		TableLayout.glyphLayout.setText(font, this.message);
		textWidth = TableLayout.glyphLayout.width;
		textHeight = TableLayout.glyphLayout.height;
		// The box holds the message above one row of buttons, with padding around both
		boxHeight = textHeight + buttonHeight + padding * 3.0f;
		boxY = centerY - boxHeight / 2.0f;
		textX = centerX - textWidth / 2.0f;
		// Example: textHeight 20, buttonHeight 40, padding 30 and centerY 400 give boxHeight 150,
		// boxY 325, buttonY 355 and textY 425, which leaves 30 of padding above the text.
		textY = boxY + buttonHeight + padding * 2.0f;
		buttonY = boxY + padding;
		// RoundedRect uses this as the height of its bottom band, which then spans the padding and
		// the lower half of the buttons.
		borderWidth = buttonHeight / 2.0f + padding;
		switch (type) {
			case INFO:
				// The box takes the wider of the button and the text, plus padding on both sides;
				// for example, text 150 wide with buttonWidth 200 and padding 30 gives a box 260
				// wide.
				boxWidth = textWidth < buttonWidth ? buttonWidth + padding * 2.0f : textWidth + padding * 2.0f;
				boxX = centerX - boxWidth / 2.0f;
				firstButtonX = centerX - buttonWidth / 2.0f;
				buttons = new Button[1];
				buttons[0] = new Button("OK", FontManager.triviaMedium18, firstButtonX, buttonY, Color.WHITE, Color.LIGHT_GRAY,
						Color.YELLOW);
				fillColor = new Color(0.8f, 0.8f, 0.75f, 1.0f);
				borderColor = new Color(0.9f, 0.9f, 0.85f, 1.0f);
				textColor = new Color(0.2f, 0.2f, 0.2f, 1.0f);
				label = new Label(this.message, new LabelStyle(font, textColor));
				label.setPosition(textX, textY);
				box = new RoundedRect(boxX, boxY, boxWidth, boxHeight, borderWidth, padding, fillColor, borderColor);
				addActor(box);
				addActor(buttons[0]);
				addActor(label);
				break;
			case GAME:
				boxWidth = textWidth < buttonWidth * 2.0f + padding ? buttonWidth * 2.0f + padding * 3.0f : textWidth + padding * 2.0f;
				boxX = centerX - boxWidth / 2.0f;
				// The two buttons sit buttonSpacing apart and are symmetric about centerX.
				firstButtonX = centerX - buttonWidth - buttonSpacing / 2.0f;
				secondButtonX = centerX + buttonSpacing / 2.0f;
				buttons = new Button[2];
				buttons[0] = new Button("Rematch", FontManager.triviaMedium18, firstButtonX, buttonY, Color.WHITE, Color.LIGHT_GRAY,
						Color.YELLOW);
				buttons[0].setName("butRematch");
				buttons[1] = new Button("Exit", FontManager.triviaMedium18, secondButtonX, buttonY, Color.WHITE, Color.LIGHT_GRAY,
						Color.YELLOW);
				buttons[1].setName("butExit");
				fillColor = new Color(0.0f, 0.46f, 0.6f, 1.0f);
				borderColor = new Color(0.0f, 0.59f, 0.73f, 1.0f);
				textColor = new Color(0.3f, 0.8f, 1.0f, 1.0f);
				label = new Label(this.message, new LabelStyle(font, textColor));
				label.setPosition(textX, textY);
				box = new RoundedRect(boxX, boxY, boxWidth, boxHeight, borderWidth, padding, fillColor, borderColor);
				addActor(box);
				addActor(buttons[0]);
				addActor(buttons[1]);
				addActor(label);
				break;
			// Any other type leaves buttons null and adds no box or label.
			default:
				break;
		}
		edgeBar = new QuestionPanel(Side.BOTTOM);
		addActor(edgeBar);
	}

	/**
	 * Takes the dialog off the stage, so it no longer shows or catches touches.
	 */
	public void hide() {
		remove();
	}

	public void close() {
		hide();
	}
}
