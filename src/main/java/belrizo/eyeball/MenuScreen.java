/*
 * Builds the help menu stage: home, start and settings buttons across the top, a horizontal
 * ScrollPicker of help pages, and one OptionDot per page along the bottom. The static selectedRow
 * holds the shared selection, and OptionDotListener and ScrollPicker.onFling both write it. Every
 * render, syncDots scrolls the picker to that row when the two differ and re-marks the dots. The
 * constructor reads app.batch, so the app must create that batch first.
 */
package belrizo.eyeball;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;

public class MenuScreen implements com.badlogic.gdx.Screen {
	static int selectedRow;
	float homeX = TableLayout.railMargin;
	float startX = TableLayout.railMargin * 2 + TableLayout.innerMargin;
	float settingsX = TableLayout.railMargin * 3 + TableLayout.innerMargin * 2;
	float dotOffset = TableLayout.railMargin / 2;
	/**
	 * Dividing by the page count plus one leaves equal gaps at both ends; with three pages the
	 * dots sit at a quarter, a half and three quarters of tableSize.
	 */
	float dotSpacing = TableLayout.tableSize / (TableLayout.helpPages.length + 1);
	int dotCount = TableLayout.helpPages.length;

	GameApp app;

	MenuButton2 homeButton, startButton, settingsButton;
	ScrollPicker scroll;

	private Stage stage;
	OptionDot[] dots;

	public MenuScreen(GameApp aApp) {
		app = aApp;
		homeButton = new MenuButton2(
			Screen.HOME, homeX, TableLayout.playHeight
		);
		homeButton.addListener(new HomeButtonListener(this));
		startButton = new MenuButton2(
			Screen.START, startX, TableLayout.playHeight
		);
		startButton.addListener(new StartButtonListener(this));
		settingsButton = new MenuButton2(
			Screen.SETTINGS, settingsX, TableLayout.playHeight
		);
		settingsButton.addListener(new SettingsButtonListener(this));
		scroll = new ScrollPicker();
		stage = new Stage(
			new StretchViewport(Gdx.graphics.getWidth(), Gdx.graphics.getHeight()), app.batch
		);
		stage.addActor(startButton);
		stage.addActor(settingsButton);
		stage.addActor(homeButton);
		stage.addActor(scroll);
		dots = new OptionDot[dotCount];
		// Starting equal to the picker's index keeps the first syncDots call from issuing a
		// scroll.
		selectedRow = scroll.selected;
		for (int i = 0; i < dotCount; ++i) {
			dots[i] = new OptionDot(
				i,
				(i + 1) * dotSpacing,
				dotOffset,
				i == scroll.selected
			);
			stage.addActor(dots[i]);
		}
	}

	private void syncDots() {
		// The check is needed because each selectIndex call adds a new move action.
		if(selectedRow != scroll.selected) {
			scroll.selectIndex(selectedRow);
		}
		// This also undoes the enlargement that OptionDotListener makes on press, so a dot stays
		// large only after its release has updated selectedRow and the picker has followed.
		for(int i = 0; i < dotCount; ++i) {
			dots[i].setSelected(i == scroll.selected);
		}
	}

	@Override
	public void show() {
		Gdx.input.setInputProcessor(stage);
		app.getLauncher().accept(3);
	}

	@Override
	public void render(float aDelta) {
		Gdx.gl.glClearColor(0.08f, 0.24f, 0.16f, 1.0f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		syncDots();
		stage.act(aDelta);
		stage.draw();
	}

	@Override
	public void resize(int aWidth, int aHeight) {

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
