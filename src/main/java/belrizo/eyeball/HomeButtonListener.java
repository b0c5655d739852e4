package belrizo.eyeball;

class HomeButtonListener extends com.badlogic.gdx.e.a.h {
	final MenuScreen menu;

	HomeButtonListener(MenuScreen menu) {
		this.menu = menu;
	}

	@Override
	public boolean a(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
		menu.homeButton.x().L = 1.0f;
		return true;
	}

	@Override
	public void b(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
		menu.homeButton.x().L = 0.6f;
		menu.app.a(menu.app.resultScreen);
	}
}
