package belrizo.eyeball;

public class MenuScreen implements com.badlogic.gdx.s {
	/**
	 * Shared with ScrollPicker.onFling and OptionDotListener. syncDots reconciles it with
	 * scroll.selected on each render.
	 */
	static int selectedRow;
	float homeX = TableLayout.railMargin;
	float startX = TableLayout.railMargin * 2 + TableLayout.innerMargin;
	float settingsX = TableLayout.railMargin * 3 + TableLayout.innerMargin * 2;
	float dotOffset = TableLayout.railMargin / 2;
	/**
	 * Dots are evenly spaced with equal gaps at both ends. For example, 3 pages and tableSize 480
	 * put dots at 120, 240 and 360.
	 */
	float dotSpacing = TableLayout.tableSize / (TableLayout.helpPages.length + 1);
	int dotCount = TableLayout.helpPages.length;

	GameApp app;

	MenuButton2 homeButton, startButton, settingsButton;
	ScrollPicker scroll;

	private com.badlogic.gdx.e.a.j stage;
	OptionDot[] dots;

	public MenuScreen(GameApp aApp) {
		app = aApp;
		homeButton = new MenuButton2(
			Screen.HOME, homeX, TableLayout.playHeight
		);
		homeButton.a(new HomeButtonListener(this));
		startButton = new MenuButton2(
			Screen.START, startX, TableLayout.playHeight
		);
		startButton.a(new StartButtonListener(this));
		settingsButton = new MenuButton2(
			Screen.SETTINGS, settingsX, TableLayout.playHeight
		);
		settingsButton.a(new SettingsButtonListener(this));
		scroll = new ScrollPicker();
		stage = new com.badlogic.gdx.e.a.j(
			new com.badlogic.gdx.utils.c.b(com.badlogic.gdx.h.b.a(), com.badlogic.gdx.h.b.b()), app.batch
		);
		stage.b(startButton);
		stage.b(settingsButton);
		stage.b(homeButton);
		stage.b(scroll);
		dots = new OptionDot[dotCount];
		selectedRow = scroll.selected;
		for (int i = 0; i < dotCount; ++i) {
			dots[i] = new OptionDot(
				i,
				(i + 1) * dotSpacing,
				dotOffset,
				i == scroll.selected
			);
			stage.b(dots[i]);
		}
	}

	private void syncDots() {
		// selectIndex sets scroll.selected to selectedRow, so this runs once per change, not every
		// frame.
		if(selectedRow != scroll.selected) {
			scroll.selectIndex(selectedRow);
		}
		for(int i = 0; i < dotCount; ++i) {
			dots[i].setSelected(i == scroll.selected);
		}
	}

	@Override
	public void a() {
		com.badlogic.gdx.h.d.a(stage);
		app.getLauncher().accept(3);
	}

	@Override
	public void a(float aDelta) {
		com.badlogic.gdx.h.g.glClearColor(0.08f, 0.24f, 0.16f, 1.0f);
		// GL_COLOR_BUFFER_BIT
		com.badlogic.gdx.h.g.glClear(16384);
		syncDots();
		stage.a(aDelta);
		stage.a();
	}

	@Override
	public void a(int aWidth, int aHeight) {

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

	public void dispose() {

	}
}
