package belrizo.eyeball;

class StartButtonListener extends com.badlogic.gdx.e.a.h {
	final MenuScreen menu;

	StartButtonListener(MenuScreen menu) {
		this.menu = menu;
	}

	@Override
	public boolean a(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
		menu.startButton.x().L = 1.0f;
		return true;
	}

	@Override
	public void b(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
		menu.startButton.x().L = 0.6f;
		// ConfirmListener sets needsSetup after a game over. While it is set, Start leads to
		// menuScreen instead of gameScreen.
		if(GameScreen.needsSetup) {
			menu.app.a(menu.app.menuScreen);
		} else {
			menu.app.a(menu.app.gameScreen);
		}
	}
}
