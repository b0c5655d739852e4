/*
 * Home button handler for the menu: a press lifts its alpha to 1.0, and a release drops it to 0.6
 * and sets the app's screen to mainScreen.
 */
package belrizo.eyeball;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class HomeButtonListener extends InputListener {
	final MenuScreen menu;

	HomeButtonListener(MenuScreen menu) {
		this.menu = menu;
	}

	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		menu.homeButton.getColor().a = 1.0f;
		// Returning true claims the touch so that touchUp arrives here.
		return true;
	}

	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		menu.homeButton.getColor().a = 0.6f;
		menu.app.setScreen(menu.app.mainScreen);
	}
}
