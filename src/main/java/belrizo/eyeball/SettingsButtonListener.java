package belrizo.eyeball;

class SettingsButtonListener extends com.badlogic.gdx.e.a.h {
	final MenuScreen menu;

	SettingsButtonListener(MenuScreen menu) {
		this.menu = menu;
	}

	@Override
	public boolean a(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
		menu.settingsButton.x().L = 1.0f;
		return true;
	}

	@Override
	public void b(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
		// L returns to 0.6 before the switch. settingsScreen opens on release, not on press.
		menu.settingsButton.x().L = 0.6f;
		menu.app.a(menu.app.settingsScreen);
	}
}
