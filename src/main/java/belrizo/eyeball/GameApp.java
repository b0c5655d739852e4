package belrizo.eyeball;

public class GameApp extends com.badlogic.gdx.g {
    public SplashScreen menuScreen;
    public GameScreen gameScreen;
    public MainScreen resultScreen;
    public SettingsScreen settingsScreen;
    public MenuScreen helpScreen;
    com.badlogic.gdx.graphics.g2d.r batch;
    public TableLayout assets;
    private IntCallback launcher;

    static com.badlogic.gdx.b.c bellSound;
    static com.badlogic.gdx.b.c ballShotSound;
    static com.badlogic.gdx.b.c wallShotSound;
    static com.badlogic.gdx.b.c tingSound;
    static com.badlogic.gdx.b.c bipSound;
    static com.badlogic.gdx.b.c tickSound;
    static com.badlogic.gdx.b.c gongSound;

    /**
     * launcher is only stored and returned by getLauncher.
     */
    public GameApp(IntCallback launcher) {
        super();
        this.launcher = launcher;
    }

    public IntCallback getLauncher() {
        return launcher;
    }

    @Override
    public void b() {
        batch = new com.badlogic.gdx.graphics.g2d.r();
        // Fonts load before any widget is built; widget field initializers read FontManager fonts
        // directly.
        FontManager.loadFonts();
        // Sounds are static, so a second load replaces the shared instances.
        bellSound = com.badlogic.gdx.h.c.a(com.badlogic.gdx.h.e.b("audio/bell.mp3"));
        ballShotSound = com.badlogic.gdx.h.c.a(com.badlogic.gdx.h.e.b("audio/ball_shot.mp3"));
        wallShotSound = com.badlogic.gdx.h.c.a(com.badlogic.gdx.h.e.b("audio/wall_shot.mp3"));
        tingSound = com.badlogic.gdx.h.c.a(com.badlogic.gdx.h.e.b("audio/ting.mp3"));
        bipSound = com.badlogic.gdx.h.c.a(com.badlogic.gdx.h.e.b("audio/bip.mp3"));
        tickSound = com.badlogic.gdx.h.c.a(com.badlogic.gdx.h.e.b("audio/tick.mp3"));
        gongSound = com.badlogic.gdx.h.c.a(com.badlogic.gdx.h.e.b("audio/gong.mp3"));

        assets = new TableLayout();
        menuScreen = new SplashScreen(this);
        gameScreen = new GameScreen(this);
        resultScreen = new MainScreen(this);
        settingsScreen = new SettingsScreen(this);
        helpScreen = new MenuScreen(this);
        // Starts on resultScreen, not menuScreen.
        a(resultScreen);
    }
	
	@Override
	public void c() {
        super.c();
        FontManager.disposeFonts();
        // Each sound loaded in b() is disposed here; a new sound must be added to both lists.
        bellSound.c();
        ballShotSound.c();
        wallShotSound.c();
        tingSound.c();
        bipSound.c();
        tickSound.c();
        gongSound.c();
        menuScreen.dispose();
		gameScreen.cleanup();
        resultScreen.releaseResources();
        settingsScreen.release();
        helpScreen.dispose();
	}
}
