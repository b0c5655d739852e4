package belrizo.eyeball;

class BackButtonListener extends com.badlogic.gdx.e.a.h {
	final GameScreen screen;

	BackButtonListener(GameScreen screen) {
		this.screen = screen;
	}

	@Override
	public boolean a(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
		screen.helpButton.x().L = 1.0f;
		return true;
	}

	@Override
	public void b(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
		// Drives screen.helpButton: L stays 1.0 while pressed, and release restores 0.6 and opens
		// helpScreen.
		screen.helpButton.x().L = 0.6f;
		screen.game.a(screen.game.helpScreen);
	}
}
