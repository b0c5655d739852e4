package belrizo.eyeball;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class OptionSelectListener extends InputListener {
	final GameScreen screen;

	OptionSelectListener(GameScreen screen) {
		this.screen = screen;
	}

	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		// One listener serves two actors. The one named "icoSettings" changes its alpha, any other
		// toggles dialog.buttons[1], and both open settingsScreen on release.
		if(event.getListenerActor().getName() == "icoSettings") {
			screen.settingsButton.getColor().a = 1.0f;
		}
		else {
			screen.dialog.buttons[1].setState(ToggleState.ON);
		}
		return true;
	}

	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		if(event.getListenerActor().getName() == "icoSettings") {
			screen.settingsButton.getColor().a = 0.6f;
		}
		else {
			screen.dialog.buttons[1].setState(ToggleState.ACTIVE);
		}
		screen.game.setScreen(screen.game.settingsScreen);
	}
}
