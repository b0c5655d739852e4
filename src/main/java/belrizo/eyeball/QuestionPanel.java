package belrizo.eyeball;

/**
 * Bottom or top info panel with a prompt label, an answer label and an icon on a half-transparent
 * band. Clicking it plays a tick and opens the store URL.
 */
public class QuestionPanel extends com.badlogic.gdx.e.a.e {

    float topOffset;
    float margin;
    float gap;
    float panelY;
    float panelX;
    String prompt;
    String answer;

    FilledRectActor background;
    com.badlogic.gdx.e.a.b.b answerLabel;
    com.badlogic.gdx.e.a.b.b promptLabel;
    ScalableImage icon;
    com.badlogic.gdx.graphics.g2d.b promptColor;
    com.badlogic.gdx.graphics.g2d.b answerColor;
    long resultId;

    public QuestionPanel(Side side) {
        this.answer = "Xxx";

        promptColor = FontManager.triviaMedium16;
        answerColor = FontManager.triviaBook12;

        // Only the TOP panel shifts its content up, by the band height minus the pocket depth.
        // Other sides start at 0.
        topOffset = side == Side.TOP ? TableLayout.narrowBandWidth - TableLayout.pocketDepth : 0;

        margin = TableLayout.railMargin * 0.5f;
        gap = TableLayout.railMargin * 0.2f;

        panelX = side == Side.TOP ? TableLayout.tableSize - TableLayout.wideBandWidth - margin : (TableLayout.tableSize - TableLayout.wideBandWidth) / 2f;
        panelY = side == Side.TOP ? TableLayout.screenHeight - TableLayout.narrowBandWidth - margin : margin;

        background = new FilledRectActor(TableLayout.wideBandWidth, TableLayout.pocketDepth, topOffset, TableLayout.shadowBlack);


        answerLabel = new com.badlogic.gdx.e.a.b.b(answer, new com.badlogic.gdx.e.a.b.c(answerColor, TableLayout.ghostWhite));
        answerLabel.a(12);
        answerLabel.H();
        // Measured while the label still holds the placeholder "Xxx". The prompt is stacked above
        // this height.
        float answerHeight = answerLabel.p();
        answerLabel.a(margin, topOffset + gap);

        promptLabel = new com.badlogic.gdx.e.a.b.b(prompt, new com.badlogic.gdx.e.a.b.c(promptColor, TableLayout.skyBlue));
        promptLabel.a(12);
        promptLabel.H();
        // The prompt sits one answer-height above the answer, so the answer is the lower line.
        promptLabel.a(margin, topOffset + answerHeight + gap);


        icon = new ScalableImage();
        icon.loadImage("ebaf_icon.png", TableLayout.tableSize);
        icon.resetRegion();
        icon.b(TableLayout.narrowBandWidth, TableLayout.narrowBandWidth);
        // Right-aligns the square icon inside the panel width, leaving one margin at the right
        // edge.
        float iconX = TableLayout.wideBandWidth - TableLayout.narrowBandWidth - margin;
        float iconY = 0;
        icon.a(iconX, iconY);

        b(background);
        b(promptLabel);
        b(answerLabel);
        b(icon);

        a(new PanelClickListener(this));

        b(TableLayout.wideBandWidth, TableLayout.narrowBandWidth);
        a(panelX, panelY);


        // Must run after both labels exist, because it writes text into them.
        randomizeQuestion();

    }

    public void randomizeQuestion() {
        // Gives 0 to 4, so TableLayout.adTexts needs at least five rows. 0 and 4 come up half as often as 1
        // to 3.
        int n = (int) Math.round(Math.random() * 4);
        prompt = TableLayout.adTexts[n][0];
        answer = TableLayout.adTexts[n][1];
        promptLabel.a((CharSequence) prompt);
        answerLabel.a((CharSequence) answer);
    }

    public void setActive(boolean active) {
        // Each activation attaches a new PanelClickListener.
        if (active) a(new PanelClickListener(this));
        else g();
    }


}
