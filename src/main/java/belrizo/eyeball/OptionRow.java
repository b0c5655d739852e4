package belrizo.eyeball;

public class OptionRow extends com.badlogic.gdx.e.a.e {

	CursorActor cursor;
	com.badlogic.gdx.graphics.g2d.b titleFont, valueFont, hintFont;
	com.badlogic.gdx.e.a.b.b titleLabel, valueLabel, hintLabel;
	ScalableImage detailBox;

	public OptionRow(
		float startX, float startY, String title, String value, String hint, String pictureFile
	) {
		a(startX, startY);
		b(TableLayout.innerWidth, TableLayout.innerHeight);
		cursor = new CursorActor(0, 0);
		b(cursor);
		titleFont = FontManager.triviaBook24;
		valueFont = FontManager.triviaMedium16;
		hintFont = FontManager.triviaBook15;
		float currentY;
		// Left column width is half the row minus two margins; the hint column below gets half
		// minus one margin.
		float labelWidth = TableLayout.innerWidth / 2 - TableLayout.railMargin * 2;
		titleLabel = new com.badlogic.gdx.e.a.b.b(
			title, new com.badlogic.gdx.e.a.b.c(titleFont, TableLayout.darkFeltGreen)
		);
		titleLabel.a(10);
		titleLabel.a(true);
		titleLabel.H();
		titleLabel.c(labelWidth);
		titleLabel.H();
		titleLabel.c(labelWidth);
		// Layout runs downward from the top: the title sits 0.4 margins below the top, the value
		// right under it, and the picture 0.4 margins under the value.
		currentY = TableLayout.innerHeight - titleLabel.p() - TableLayout.railMargin * 0.4f;
		titleLabel.a(TableLayout.railMargin, currentY);
		b(titleLabel);
		valueLabel = new com.badlogic.gdx.e.a.b.b(
			value, new com.badlogic.gdx.e.a.b.c(valueFont, TableLayout.darkFeltGreen)
		);
		valueLabel.a(10);
		valueLabel.a(true);
		valueLabel.H();
		valueLabel.c(labelWidth);
		valueLabel.H();
		valueLabel.c(labelWidth);
		currentY -= valueLabel.p();
		valueLabel.a(TableLayout.railMargin, currentY);
		b(valueLabel);
		float valueY = currentY;
		detailBox = new ScalableImage();
		detailBox.loadImage(pictureFile, TableLayout.tableSize);
		detailBox.resetRegion();
		float boxWidth = TableLayout.centerBandWidth;
		// Height is the aspect ratio times the width. For example, width 200 and ratio 0.75 give
		// 150.
		float boxHeight = detailBox.aspectRatio() * boxWidth;
		currentY = valueY - boxHeight - TableLayout.railMargin * 0.4f;
		detailBox.b(boxWidth, boxHeight);
		detailBox.a(TableLayout.railMargin, currentY);
		b(detailBox);
		labelWidth = TableLayout.innerWidth / 2 - TableLayout.railMargin;
		hintLabel = new com.badlogic.gdx.e.a.b.b(
			hint, new com.badlogic.gdx.e.a.b.c(hintFont, TableLayout.ghostWhite)
		);
		hintLabel.a(10);
		hintLabel.a(true);
		hintLabel.H();
		hintLabel.c(labelWidth);
		hintLabel.H();
		hintLabel.c(labelWidth);
		float hintHeight = hintLabel.p();
		// A hint taller than the picture is aligned with the picture's bottom. Otherwise its top
		// sits 0.2 margins below valueY.
		float hintY = hintHeight > boxHeight?
			currentY : valueY - hintHeight - TableLayout.railMargin * 0.2f;
		hintLabel.a(TableLayout.innerWidth / 2, hintY);
		b(hintLabel);
	}
}
