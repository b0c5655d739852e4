/*
 * Builds a tappable panel with a prompt line above an answer line on a half-transparent dark
 * strip, and an icon near its right end. It is placed at the top right for Side.TOP and at the
 * bottom centre for any other side. The text comes from a random row of TableLayout.adTexts,
 * chosen in the constructor and again on each randomizeQuestion call. setActive adds or clears the
 * click listener that opens TableLayout.storeUrl.
 */
package belrizo.eyeball;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.utils.Align;

public class QuestionPanel extends Group {

    float topOffset;
    float margin;
    float gap;
    float panelY;
    float panelX;
    String prompt;
    String answer;

    FilledRectActor background;
    Label answerLabel;
    Label promptLabel;
    ScalableImage icon;
    BitmapFont promptFont;
    BitmapFont answerFont;
    long resultId;

    public QuestionPanel(Side side) {
        this.answer = "Xxx";

        promptFont = FontManager.triviaMedium16;
        answerFont = FontManager.triviaBook12;

        // For Side.TOP, the strip and labels are lifted so the strip's top meets the top of the
        // narrowBandWidth-high group. For example, a band of 60 and a depth of 40 lift them by 20.
        topOffset = side == Side.TOP ? TableLayout.narrowBandWidth - TableLayout.pocketDepth : 0;

        margin = TableLayout.railMargin * 0.5f;
        gap = TableLayout.railMargin * 0.2f;

        panelX = side == Side.TOP ? TableLayout.tableSize - TableLayout.wideBandWidth - margin : (TableLayout.tableSize - TableLayout.wideBandWidth) / 2f;
        panelY = side == Side.TOP ? TableLayout.screenHeight - TableLayout.narrowBandWidth - margin : margin;

        background = new FilledRectActor(TableLayout.wideBandWidth, TableLayout.pocketDepth, topOffset, TableLayout.shadowBlack);


        answerLabel = new Label(answer, new LabelStyle(answerFont, TableLayout.ghostWhite));
        answerLabel.setAlignment(Align.bottomLeft);
        answerLabel.pack();
        // Packing the answer with its placeholder text measures its height, which then places the
        // prompt directly above it.
        float answerHeight = answerLabel.getHeight();
        answerLabel.setPosition(margin, topOffset + gap);

        promptLabel = new Label(prompt, new LabelStyle(promptFont, TableLayout.skyBlue));
        promptLabel.setAlignment(Align.bottomLeft);
        promptLabel.pack();
        promptLabel.setPosition(margin, topOffset + answerHeight + gap);


        icon = new ScalableImage();
        icon.loadImage("ebaf_icon.png", TableLayout.tableSize);
        icon.resetRegion();
        icon.setSize(TableLayout.narrowBandWidth, TableLayout.narrowBandWidth);
        float iconX = TableLayout.wideBandWidth - TableLayout.narrowBandWidth - margin;
        float iconY = 0;
        icon.setPosition(iconX, iconY);

        addActor(background);
        addActor(promptLabel);
        addActor(answerLabel);
        addActor(icon);

        addListener(new PanelClickListener(this));

        setSize(TableLayout.wideBandWidth, TableLayout.narrowBandWidth);
        setPosition(panelX, panelY);


        randomizeQuestion();

    }

    public void randomizeQuestion() {
        // Gives 0 to 4, so TableLayout.adTexts needs at least five rows. 0 and 4 come up half as often as 1
        // to 3.
        int n = (int) Math.round(Math.random() * 4);
        prompt = TableLayout.adTexts[n][0];
        answer = TableLayout.adTexts[n][1];
        promptLabel.setText(prompt);
        answerLabel.setText(answer);
    }

    public void setActive(boolean active) {
        // Each true call adds another PanelClickListener, while false removes every listener on
        // the group.
        if (active) addListener(new PanelClickListener(this));
        else clearListeners();
    }


}
