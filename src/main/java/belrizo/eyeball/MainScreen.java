/*
 * Builds and runs the title menu. One stage holds the scaled background, four icon buttons and a
 * question panel, each wired to a listener that keeps this screen to reach its fields and the
 * game. Sizes come from TableLayout and the background's aspect ratio. show hides, disables and
 * re-randomises the panel, then a timed sequence fades it in and re-enables it; render clears to a
 * fixed colour, then acts and draws the stage.
 */
package belrizo.eyeball;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.utils.viewport.StretchViewport;

public class MainScreen implements com.badlogic.gdx.Screen {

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
    Action showAction;
    long pendingSound;
    float buttonY1;
    float buttonY2;
    float buttonY3;
    float buttonY4;
    private Stage stage;


    public MainScreen(GameApp game) {

        this.game = game;

        showAction = new PanelRevealAction(this);

        // Each value is passed as a button's x coordinate, one railMargin plus innerMargin further
        // along each time. For example, railMargin 40 and innerMargin 10 give 40, 90, 140 and 190.
        this.buttonY1 = TableLayout.railMargin;
        this.buttonY2 = TableLayout.railMargin * 2 + TableLayout.innerMargin;
        this.buttonY3 = TableLayout.railMargin * 3 + TableLayout.innerMargin * 2;
        this.buttonY4 = TableLayout.railMargin * 4 + TableLayout.innerMargin * 3;

        world = new Geometry();


        backgroundImage = new ScalableImage();
        backgroundImage.loadImage("bg_title.jpg", TableLayout.tableSize);
        backgroundImage.resetRegion();
        backgroundImage.setSize(TableLayout.tableSize, TableLayout.tableSize * backgroundImage.aspectRatio());

        // Centres the image vertically; for example, a 1280-high screen with a 960-high image
        // gives titleY 160.
        titleY = (TableLayout.screenHeight - backgroundImage.getHeight()) / 2f;

        backgroundImage.setPosition(0, titleY);

        titleHeight = backgroundImage.getHeight() * 0.543f;

        menuSpacing = backgroundImage.getHeight() * 0.178f;

        // Centre and radius use the image's own origin, the same frame as the x, y that
        // BackgroundTouchListener receives. The centre is at the table's horizontal middle, 54.3%
        // up the image, and the radius is 17.8% of the image height.
        menuTrack = new Circle(world, new Point(world, TableLayout.tableSize / 2f, titleHeight), menuSpacing);

        backgroundImage.addListener(new BackgroundTouchListener(this));

        exitButton = new MenuButton2(Screen.EXIT, buttonY1, TableLayout.playHeight);
        exitButton.addListener(new ExitButtonListener(this));

        startButton = new MenuButton2(Screen.START, buttonY2, TableLayout.playHeight);
        startButton.addListener(new StartButtonListener2(this));

        settingsButton = new MenuButton2(Screen.SETTINGS, buttonY3, TableLayout.playHeight);
        settingsButton.addListener(new SettingsButtonListener2(this));

        helpButton = new MenuButton2(Screen.HELP, buttonY4, TableLayout.playHeight);
        helpButton.addListener(new HelpButtonListener(this));

        questionPanel = new QuestionPanel(Side.TOP);
        questionPanel.getColor().a = 0;

        // The stage draws with game.batch, and the StretchViewport takes the window size at
        // construction as its world size.
        stage = new Stage(new StretchViewport(Gdx.graphics.getWidth(),
                Gdx.graphics.getHeight()), game.batch);
        stage.addActor(backgroundImage);
        stage.addActor(exitButton);
        stage.addActor(startButton);
        stage.addActor(settingsButton);
        stage.addActor(helpButton);
        stage.addActor(questionPanel);

    }

    @Override
    public void show() {
        // Input reaches the listeners here only while this stage is the input processor, so it is
        // set on each show.
        Gdx.input.setInputProcessor(stage);
        questionPanel.randomizeQuestion();
        questionPanel.getColor().a = 0;
        questionPanel.setActive(false);
        // reveal the panel after a delay and make it clickable again
        questionPanel.addAction(new SequenceAction(Actions.delay(4.0f),
                Actions.alpha(1f, 1.2f), showAction));
        // Passes 0 to the game's launcher callback every time the menu appears.
        game.getLauncher().accept(0);
    }

    @Override
    public void render(float timeSinceLastFrame) {
        Gdx.gl.glClearColor(0.1f, 0.3f, 0.4f, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        stage.act(timeSinceLastFrame);
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {
    }

    public void dispose() {

    }


}
