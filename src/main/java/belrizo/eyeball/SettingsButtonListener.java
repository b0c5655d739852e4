package belrizo.eyeball;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class SettingsButtonListener extends InputListener {
	final MenuScreen menu;

	SettingsButtonListener(MenuScreen menu) {
		this.menu = menu;
	}

	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		menu.settingsButton.getColor().a = 1.0f;
		return true;
	}

	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		// The alpha returns to 0.6 before the switch. settingsScreen opens on release, not on press.
		menu.settingsButton.getColor().a = 0.6f;
		menu.app.setScreen(menu.app.settingsScreen);
	}
}
