package belrizo.eyeball;

/**
 * Holds its MenuButton so run acts on that button's timer.
 */
class PulseTimerTask extends com.badlogic.gdx.utils.at {
	final MenuButton owner;

	PulseTimerTask(MenuButton owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.timer.b();
		owner.d();
	}
}
