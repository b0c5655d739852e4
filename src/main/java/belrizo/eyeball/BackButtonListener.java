/*
 * Press feedback for the game screen's help button: a touch raises helpButton to full opacity, and
 * the release handler below restores it and switches screens.
 */
package belrizo.eyeball;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class BackButtonListener extends InputListener {
	final GameScreen screen;

	BackButtonListener(GameScreen screen) {
		this.screen = screen;
	}

	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		screen.helpButton.getColor().a = 1.0f;
		// Returning true claims the touch, and that is what lets touchUp reach this listener.
		return true;
	}

	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		// Drives screen.helpButton: its alpha stays 1.0 while pressed, and release restores 0.6 and opens
		// helpScreen.
		screen.helpButton.getColor().a = 0.6f;
		screen.game.setScreen(screen.game.helpScreen);
	}
}
