package belrizo.eyeball;

class OptionDotListener extends com.badlogic.gdx.e.a.h {
	final OptionDot dot;

	OptionDotListener(OptionDot aDot) {
		dot = aDot;
	}

	@Override
	public boolean a(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
		dot.setSelected(true);
		return true;
	}

	@Override
	public void b(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
		// MenuScreen.syncDots picks this up on its next render, scrolls there and updates every
		// dot.
		MenuScreen.selectedRow = dot.index;
	}
}
