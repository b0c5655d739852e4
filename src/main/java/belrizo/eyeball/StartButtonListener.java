package belrizo.eyeball;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class StartButtonListener extends InputListener {
	final MenuScreen menu;

	StartButtonListener(MenuScreen menu) {
		this.menu = menu;
	}

	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		menu.startButton.getColor().a = 1.0f;
		return true;
	}

	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		menu.startButton.getColor().a = 0.6f;
		// ConfirmListener sets needsSetup after a game over. While it is set, Start leads to
		// splashScreen instead of gameScreen.
		if(GameScreen.needsSetup) {
			menu.app.setScreen(menu.app.splashScreen);
		} else {
			menu.app.setScreen(menu.app.gameScreen);
		}
	}
}
