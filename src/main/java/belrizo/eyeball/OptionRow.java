/*
 * Builds one help page of the picker. It is a group the size of the inner area with a green
 * background, title and value labels stacked in the left half, a picture below them and a hint
 * label in the right half. Layout runs top-down, with currentY holding the bottom edge of the last
 * item placed, since actors are positioned by their lower-left corner.
 */
package belrizo.eyeball;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.utils.Align;

public class OptionRow extends Group {

	CursorActor cursor;
	BitmapFont titleFont, valueFont, hintFont;
	Label titleLabel, valueLabel, hintLabel;
	ScalableImage detailBox;

	public OptionRow(
		float startX, float startY, String title, String value, String hint, String pictureFile
	) {
		setPosition(startX, startY);
		setSize(TableLayout.innerWidth, TableLayout.innerHeight);
		cursor = new CursorActor(0, 0);
		addActor(cursor);
		titleFont = FontManager.triviaBook24;
		valueFont = FontManager.triviaMedium16;
		hintFont = FontManager.triviaBook15;
		float currentY;
		float labelWidth = TableLayout.innerWidth / 2 - TableLayout.railMargin * 2;
		titleLabel = new Label(
			title, new LabelStyle(titleFont, TableLayout.darkFeltGreen)
		);
		titleLabel.setAlignment(Align.topLeft);
		titleLabel.setWrap(true);
		// Packing after the width is fixed measures the wrapped height at labelWidth; the final
		// setWidth restores labelWidth, because pack resets the width to the preferred one.
		titleLabel.pack();
		titleLabel.setWidth(labelWidth);
		titleLabel.pack();
		titleLabel.setWidth(labelWidth);
		currentY = TableLayout.innerHeight - titleLabel.getHeight() - TableLayout.railMargin * 0.4f;
		titleLabel.setPosition(TableLayout.railMargin, currentY);
		addActor(titleLabel);
		valueLabel = new Label(
			value, new LabelStyle(valueFont, TableLayout.darkFeltGreen)
		);
		valueLabel.setAlignment(Align.topLeft);
		valueLabel.setWrap(true);
		valueLabel.pack();
		valueLabel.setWidth(labelWidth);
		valueLabel.pack();
		valueLabel.setWidth(labelWidth);
		currentY -= valueLabel.getHeight();
		valueLabel.setPosition(TableLayout.railMargin, currentY);
		addActor(valueLabel);
		float valueY = currentY;
		detailBox = new ScalableImage();
		detailBox.loadImage(pictureFile, TableLayout.tableSize);
		detailBox.resetRegion();
		float boxWidth = TableLayout.centerBandWidth;
		// The height is the width times aspectRatio, so the picture keeps its proportions at
		// centerBandWidth.
		float boxHeight = detailBox.aspectRatio() * boxWidth;
		currentY = valueY - boxHeight - TableLayout.railMargin * 0.4f;
		detailBox.setSize(boxWidth, boxHeight);
		detailBox.setPosition(TableLayout.railMargin, currentY);
		addActor(detailBox);
		// The hint column starts at the middle and ends one rail margin before the right edge.
		labelWidth = TableLayout.innerWidth / 2 - TableLayout.railMargin;
		hintLabel = new Label(
			hint, new LabelStyle(hintFont, TableLayout.ghostWhite)
		);
		hintLabel.setAlignment(Align.topLeft);
		hintLabel.setWrap(true);
		hintLabel.pack();
		hintLabel.setWidth(labelWidth);
		hintLabel.pack();
		hintLabel.setWidth(labelWidth);
		float hintHeight = hintLabel.getHeight();
		// A hint taller than the picture shares the picture's bottom edge and rises above it,
		// while a shorter one hangs 0.2 rail margins below the value label. With valueY 300,
		// railMargin 40 and a hint height of 80, hintY is 212.
		float hintY = hintHeight > boxHeight?
			currentY : valueY - hintHeight - TableLayout.railMargin * 0.2f;
		hintLabel.setPosition(TableLayout.innerWidth / 2, hintY);
		addActor(hintLabel);
	}
}
