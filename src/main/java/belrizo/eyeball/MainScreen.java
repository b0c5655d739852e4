package belrizo.eyeball;

/**
 * Title screen with four icon buttons, a question panel revealed after a delay, and a circular
 * touch area on the background.
 */
public class MainScreen implements com.badlogic.gdx.s {

    GameApp game;

    ScalableImage backgroundImage;
    float titleY;
    float menuSpacing;
    float titleHeight;
    Geometry world;
    Circle menuTrack;
    MenuButton2 exitButton;
    MenuButton2 startButton;
    MenuButton2 settingsButton;
    MenuButton2 helpButton;
    QuestionPanel questionPanel;
    com.badlogic.gdx.e.a.a_2 showAction;
    long pendingSound;
    float buttonY1;
    float buttonY2;
    float buttonY3;
    float buttonY4;
    private com.badlogic.gdx.e.a.j rootTable;


    public MainScreen(GameApp game) {

        this.game = game;

        showAction = new PanelRevealAction(this);

        // Passed as x coordinates to the buttons. railMargin 100 and innerMargin 10 give 100, 210,
        // 320 and 430.
        this.buttonY1 = TableLayout.railMargin;
        this.buttonY2 = TableLayout.railMargin * 2 + TableLayout.innerMargin;
        this.buttonY3 = TableLayout.railMargin * 3 + TableLayout.innerMargin * 2;
        this.buttonY4 = TableLayout.railMargin * 4 + TableLayout.innerMargin * 3;

        world = new Geometry();


        backgroundImage = new ScalableImage();
        backgroundImage.loadImage("bg_title.jpg", TableLayout.tableSize);
        backgroundImage.resetRegion();
        // Width fills tableSize and height keeps the crop's aspect. 1024 wide with ratio 0.75
        // gives 768.
        backgroundImage.b(TableLayout.tableSize, TableLayout.tableSize * backgroundImage.aspectRatio());

        // Centres the image vertically. Screen 1280 and image 768 give 256.
        titleY = (TableLayout.screenHeight - backgroundImage.p()) / 2f;

        backgroundImage.a(0, titleY);

        titleHeight = backgroundImage.p() * 0.543f;

        menuSpacing = backgroundImage.p() * 0.178f;

        // Circle of radius menuSpacing. Only background touches inside it start the game.
        menuTrack = new Circle(world, new Point(world, TableLayout.tableSize / 2f, titleHeight), menuSpacing);

        backgroundImage.a(new BackgroundTouchListener(this));

        exitButton = new MenuButton2(Screen.EXIT, buttonY1, TableLayout.playHeight);
        exitButton.a(new ExitButtonListener(this));

        startButton = new MenuButton2(Screen.START, buttonY2, TableLayout.playHeight);
        startButton.a(new StartButtonListener2(this));

        settingsButton = new MenuButton2(Screen.SETTINGS, buttonY3, TableLayout.playHeight);
        settingsButton.a(new SettingsButtonListener2(this));

        helpButton = new MenuButton2(Screen.HELP, buttonY4, TableLayout.playHeight);
        helpButton.a(new HelpButtonListener(this));

        questionPanel = new QuestionPanel(Side.TOP);
        // Starts invisible. The reveal sequence in the show method fades it in.
        questionPanel.x().L = 0;

        rootTable = new com.badlogic.gdx.e.a.j(new com.badlogic.gdx.utils.c.b(com.badlogic.gdx.h.b.a(),
                com.badlogic.gdx.h.b.b()), game.batch);
        rootTable.b(backgroundImage);
        rootTable.b(exitButton);
        rootTable.b(startButton);
        rootTable.b(settingsButton);
        rootTable.b(helpButton);
        rootTable.b(questionPanel);

    }

    @Override
    public void a() {
        com.badlogic.gdx.h.d.a(rootTable);
        questionPanel.randomizeQuestion();
        // Reset on every show so the delayed fade-in repeats each time.
        questionPanel.x().L = 0;
        // Clicks stay off until showAction runs after the fade.
        questionPanel.setActive(false);
        // reveal the panel after a delay and make it clickable again
        questionPanel.a(new com.badlogic.gdx.e.a.a.j(com.badlogic.gdx.e.a.a.a_2.a(4.0f),
                com.badlogic.gdx.e.a.a.a_2.a(1f, 1.2f), showAction));
        game.getLauncher().accept(0);
    }

    @Override
    public void a(float timeSinceLastFrame) {
        com.badlogic.gdx.h.g.glClearColor(0.1f, 0.3f, 0.4f, 1);
        // GL_COLOR_BUFFER_BIT
        com.badlogic.gdx.h.g.glClear(16384);

        // Actors are updated before drawing, so this frame shows the new state.
        rootTable.a(timeSinceLastFrame);
        rootTable.a();
    }

    @Override
    public void a(int width, int height) {
    }

    @Override
    public void b() {

    }

    @Override
    public void c() {

    }

    @Override
    public void d() {
    }

    public void releaseResources() {

    }


}
