/*
 * The libGDX Game entry point. create loads the fonts and seven shared static sounds, builds the
 * layout object and five screens that each receive this game, and then opens the main screen;
 * dispose releases all of them again. The launcher callback passed to the constructor is only
 * stored and handed out by getLauncher.
 */
package belrizo.eyeball;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class GameApp extends Game {
    public SplashScreen splashScreen;
    public GameScreen gameScreen;
    public MainScreen mainScreen;
    public SettingsScreen settingsScreen;
    public MenuScreen helpScreen;
    SpriteBatch batch;
    public TableLayout assets;
    private IntCallback launcher;

    static Sound bellSound;
    static Sound ballShotSound;
    static Sound wallShotSound;
    static Sound tingSound;
    static Sound bipSound;
    static Sound tickSound;
    static Sound gongSound;

    public GameApp(IntCallback launcher) {
        super();
        this.launcher = launcher;
    }

    public IntCallback getLauncher() {
        return launcher;
    }

    @Override
    public void create() {
        batch = new SpriteBatch();
        // Fonts load before TableLayout and the screens are built, since widget classes here read
        // FontManager fonts in their field initialisers and constructors.
        FontManager.loadFonts();
        // The sounds are static, so every GameApp instance shares them, and they stay loaded until
        // dispose.
        bellSound = Gdx.audio.newSound(Gdx.files.internal("audio/bell.mp3"));
        ballShotSound = Gdx.audio.newSound(Gdx.files.internal("audio/ball_shot.mp3"));
        wallShotSound = Gdx.audio.newSound(Gdx.files.internal("audio/wall_shot.mp3"));
        tingSound = Gdx.audio.newSound(Gdx.files.internal("audio/ting.mp3"));
        bipSound = Gdx.audio.newSound(Gdx.files.internal("audio/bip.mp3"));
        tickSound = Gdx.audio.newSound(Gdx.files.internal("audio/tick.mp3"));
        gongSound = Gdx.audio.newSound(Gdx.files.internal("audio/gong.mp3"));

        assets = new TableLayout();
        splashScreen = new SplashScreen(this);
        gameScreen = new GameScreen(this);
        mainScreen = new MainScreen(this);
        settingsScreen = new SettingsScreen(this);
        helpScreen = new MenuScreen(this);
        // Starts on mainScreen, not splashScreen.
        setScreen(mainScreen);
    }
	
	@Override
	public void dispose() {
        // Game.dispose hides the current screen before the fonts, sounds and screens are released.
        super.dispose();
        FontManager.disposeFonts();
        // Each sound loaded in create() is disposed here; a new sound must be added to both lists.
        bellSound.dispose();
        ballShotSound.dispose();
        wallShotSound.dispose();
        tingSound.dispose();
        bipSound.dispose();
        tickSound.dispose();
        gongSound.dispose();
        splashScreen.dispose();
		gameScreen.dispose();
        mainScreen.dispose();
        settingsScreen.dispose();
        helpScreen.dispose();
	}
}
