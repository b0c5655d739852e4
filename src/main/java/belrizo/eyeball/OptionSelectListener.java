package belrizo.eyeball;

class OptionSelectListener extends com.badlogic.gdx.e.a.h {
	final GameScreen screen;

	OptionSelectListener(GameScreen screen) {
		this.screen = screen;
	}

	@Override
	public boolean a(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
		// One listener serves two actors. The one whose y() is "icoSettings" changes L, any other
		// toggles dialog.buttons[1], and both open settingsScreen on release.
		if(event.d().y() == "icoSettings") {
			screen.settingsButton.x().L = 1.0f;
		}
		else {
			screen.dialog.buttons[1].setState(ToggleState.ON);
		}
		return true;
	}

	@Override
	public void b(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
		if(event.d().y() == "icoSettings") {
			screen.settingsButton.x().L = 0.6f;
		}
		else {
			screen.dialog.buttons[1].setState(ToggleState.ACTIVE);
		}
		screen.game.a(screen.game.settingsScreen);
	}
}
