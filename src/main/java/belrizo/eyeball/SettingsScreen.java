package belrizo.eyeball;

/**
 * 得点上限 {@link TableLayout#maxScore}、テーブル {@link TableLayout#startLevel}、対戦相手
 * {@link TableLayout#startRound} を設定・変更する画面です。
 */
public class SettingsScreen implements com.badlogic.gdx.s {

    // コンストラクタ変数の初期化
    GameApp game;
    MenuButton2 homeButton, startButton, helpButton;
    DialWheel tableDial, scoreDial, opponentDial;
    com.badlogic.gdx.e.a.b.b title;
    private com.badlogic.gdx.e.a.j stage;
    /**
     * Snapshots that settingsChanged compares the live TableLayout values against.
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
        // Buttons sit one rail margin plus one inner margin apart; rail 20 and inner 10 place them
        // at 20, 50 and 80.
        helpY = TableLayout.railMargin * 3 + TableLayout.innerMargin * 2;
        buttonSize = TableLayout.tableSize * 0.12f;
        buttonPad = TableLayout.tableSize * 0.15f;
        margin = TableLayout.railMargin;
        dialX = TableLayout.tableSize * 0.5f - buttonSize;
        dialWidth = TableLayout.tableSize - TableLayout.railMargin - buttonPad * 2;
        dialY = TableLayout.railMargin + TableLayout.tableSize * 0.1f;
        labelY = TableLayout.railMargin + TableLayout.tableSize * 0.03f;

        game = parent;

        // 画面下部の(Home, Start, Help)ボタンを設置します。
        homeButton = new MenuButton2(Screen.HOME, homeY, TableLayout.playHeight);
        homeButton.a(new HomeClickListener(this));
        startButton = new MenuButton2(Screen.START, startY,
            TableLayout.playHeight);
        startButton.a(new StartClickListener(this));
        helpButton = new MenuButton2(Screen.HELP, helpY, TableLayout.playHeight);
        helpButton.a(new HelpClickListener(this));

        // 画面上部のホイールを設置します。
        tableDial = new DialWheel(DialKind.PIC, "Table", margin, dialY, buttonPad, 3, TableLayout.startLevel,
                "icon_set_2.png");
        scoreDial = new DialWheel(DialKind.NUM, "Score limit", dialX, labelY, buttonSize,
            10, TableLayout.maxScore);
        opponentDial = new DialWheel(DialKind.PIC, "Opponent", dialWidth, dialY, buttonPad,
            2, TableLayout.startRound, "icon_set_3.png");

        // 画面中央の「(設定)」見出しを配置します。
        title = new com.badlogic.gdx.e.a.b.b("Settings", new com.badlogic.gdx.e.a.b.c(
            FontManager.triviaBook32, TableLayout.darkFeltGreen));
        title.a(12);
        title.H();
        title.a(
            (TableLayout.tableSize - title.o()) / 2,
            TableLayout.tableSize * 0.36f);

        // ステージにコンポーネントを追加します。
        stage = new com.badlogic.gdx.e.a.j(new com.badlogic.gdx.utils.c.b(
            com.badlogic.gdx.h.b.a(), com.badlogic.gdx.h.b.b()),
            this.game.batch);
        stage.b(title);
        stage.b(startButton);
        stage.b(helpButton);
        stage.b(homeButton);
        stage.b(scoreDial);
        stage.b(tableDial);
        stage.b(opponentDial);

    }

    /** 表示時点の設定値を記録し、入力先をこの画面のステージにします。 */
    @Override
    public void a() {
        // Retaken on every showing, so settingsChanged reports changes made since this screen was
        // last shown.
        savedScoreLimit = TableLayout.maxScore;
        savedTableCount = TableLayout.startLevel;
        savedOpponentCount = TableLayout.startRound;
        game.getLauncher().accept(3);
        com.badlogic.gdx.h.d.a(stage);
    }

    /** 入力された変更を、{@link TableLayout} に反映させます。 */
    @Override
    public void a(float delta) {
        com.badlogic.gdx.h.g.glClearColor(0.1f, 0.3f, 0.2f, 1);
        com.badlogic.gdx.h.g.glClear(16384);

        // The dial values are copied into TableLayout every frame, so a change applies at once;
        // each field is written only when it differs.
        if (scoreDial.value != TableLayout.maxScore) {
            TableLayout.maxScore = scoreDial.value;
        }
        if (tableDial.value != TableLayout.startLevel) {
            TableLayout.startLevel = tableDial.value;
        }
        if (opponentDial.value != TableLayout.startRound) {
            TableLayout.startRound = opponentDial.value;
        }

        stage.a(delta);
        stage.a();
    }

    /** 画面の大きさを変更する際の処理です。 */
    @Override
    public void a(int width, int height) {
    }

    @Override
    public void b() {
    }

    @Override
    public void c() {
    }

    /**
     * 画面の表示時から、得点上限・テーブル・対戦相手のいずれかの設定が変更されたかどうかを返します。
     * 
     * @return 設定が変更された場合には<code>true</code>
     */
    public boolean settingsChanged() {
        // True if any of the three settings differs from its snapshot; turning a dial away and
        // back counts as no change.
        return (TableLayout.maxScore != savedScoreLimit
            || TableLayout.startLevel != savedTableCount || TableLayout.startRound != savedOpponentCount);
    }

    /** 何もしません。 */
    @Override
    public void d() {
    }

    /** 何もしません。 */
    public void release() {
    }

}
