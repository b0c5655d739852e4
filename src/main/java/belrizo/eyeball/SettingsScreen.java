/*
 * Lets the player pick the table, score limit and opponent with three DialWheels. render copies
 * each dial's value into the matching TableLayout field every frame, while show takes a snapshot
 * of those fields. settingsChanged compares the two, so the Home, Start and Help listeners reload
 * the level and reset the game only after a change. Input goes to this screen's stage from show
 * onwards.
 */
package belrizo.eyeball;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.StretchViewport;

/**
 * 得点上限 {@link TableLayout#maxScore}、テーブル {@link TableLayout#startLevel}、対戦相手
 * {@link TableLayout#startRound} を設定・変更する画面です。
 */
public class SettingsScreen implements com.badlogic.gdx.Screen {

    // コンストラクタ変数の初期化
    GameApp game;
    MenuButton2 homeButton, startButton, helpButton;
    DialWheel tableDial, scoreDial, opponentDial;
    Label title;
    private Stage stage;
    /**
     * Overwritten in show; these initial values matter only if settingsChanged runs before the
     * screen is first shown.
     */
    int savedScoreLimit = TableLayout.maxScore;
    int savedTableCount = TableLayout.startLevel;
    int savedOpponentCount = TableLayout.startRound;
    float homeY, startY, helpY, buttonSize, buttonPad, margin, dialX, dialWidth, dialY, labelY;

    /** 設定画面を構築し、ボタンとダイアルを配置します。 */
    public SettingsScreen(final GameApp parent) {

        // コンストラクタ変数の初期化
        homeY = TableLayout.railMargin;
        startY = TableLayout.railMargin * 2 + TableLayout.innerMargin;
        helpY = TableLayout.railMargin * 3 + TableLayout.innerMargin * 2;
        buttonSize = TableLayout.tableSize * 0.12f;
        buttonPad = TableLayout.tableSize * 0.15f;
        margin = TableLayout.railMargin;
        // The score dial, of radius buttonSize, is centred horizontally: its left edge sits
        // buttonSize to the left of the middle.
        dialX = TableLayout.tableSize * 0.5f - buttonSize;
        // The opponent dial is 2 * buttonPad wide, so starting here makes it end railMargin from
        // the right edge.
        dialWidth = TableLayout.tableSize - TableLayout.railMargin - buttonPad * 2;
        dialY = TableLayout.railMargin + TableLayout.tableSize * 0.1f;
        labelY = TableLayout.railMargin + TableLayout.tableSize * 0.03f;

        game = parent;

        // 画面下部の(Home, Start, Help)ボタンを設置します。
        homeButton = new MenuButton2(Screen.HOME, homeY, TableLayout.playHeight);
        homeButton.addListener(new HomeClickListener(this));
        startButton = new MenuButton2(Screen.START, startY,
            TableLayout.playHeight);
        startButton.addListener(new StartClickListener(this));
        helpButton = new MenuButton2(Screen.HELP, helpY, TableLayout.playHeight);
        helpButton.addListener(new HelpClickListener(this));

        // 画面上部のホイールを設置します。
        tableDial = new DialWheel(DialKind.PIC, "Table", margin, dialY, buttonPad, 3, TableLayout.startLevel,
                "icon_set_2.png");
        scoreDial = new DialWheel(DialKind.NUM, "Score limit", dialX, labelY, buttonSize,
            10, TableLayout.maxScore);
        opponentDial = new DialWheel(DialKind.PIC, "Opponent", dialWidth, dialY, buttonPad,
            2, TableLayout.startRound, "icon_set_3.png");

        // 画面中央の「(設定)」見出しを配置します。
        title = new Label("Settings", new LabelStyle(
            FontManager.triviaBook32, TableLayout.darkFeltGreen));
        title.setAlignment(Align.bottomLeft);
        title.pack();
        title.setPosition(
            (TableLayout.tableSize - title.getWidth()) / 2,
            TableLayout.tableSize * 0.36f);

        // ステージにコンポーネントを追加します。
        stage = new Stage(new StretchViewport(
            Gdx.graphics.getWidth(), Gdx.graphics.getHeight()),
            this.game.batch);
        stage.addActor(title);
        stage.addActor(startButton);
        stage.addActor(helpButton);
        stage.addActor(homeButton);
        stage.addActor(scoreDial);
        stage.addActor(tableDial);
        stage.addActor(opponentDial);

    }

    /** 表示時点の設定値を記録し、入力先をこの画面のステージにします。 */
    @Override
    public void show() {
        savedScoreLimit = TableLayout.maxScore;
        savedTableCount = TableLayout.startLevel;
        savedOpponentCount = TableLayout.startRound;
        game.getLauncher().accept(3);
        // Dials and buttons get input only once this stage is the input processor.
        Gdx.input.setInputProcessor(stage);
    }

    /** 入力された変更を、{@link TableLayout} に反映させます。 */
    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0.1f, 0.3f, 0.2f, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Writing every frame makes each dial change take effect at once, and settingsChanged
        // still detects it because the snapshot is taken only in show.
        if (scoreDial.value != TableLayout.maxScore) {
            TableLayout.maxScore = scoreDial.value;
        }
        if (tableDial.value != TableLayout.startLevel) {
            TableLayout.startLevel = tableDial.value;
        }
        if (opponentDial.value != TableLayout.startRound) {
            TableLayout.startRound = opponentDial.value;
        }

        stage.act(delta);
        stage.draw();
    }

    /** 画面の大きさを変更する際の処理です。 */
    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    /**
     * 画面の表示時から、得点上限・テーブル・対戦相手のいずれかの設定が変更されたかどうかを返します。
     * 
     * @return 設定が変更された場合には<code>true</code>
     */
    public boolean settingsChanged() {
        // Compares current values, so a dial turned away and back to its old value counts as
        // unchanged.
        return (TableLayout.maxScore != savedScoreLimit
            || TableLayout.startLevel != savedTableCount || TableLayout.startRound != savedOpponentCount);
    }

    /** 何もしません。 */
    @Override
    public void hide() {
    }

    /** 何もしません。 */
    public void dispose() {
    }

}
