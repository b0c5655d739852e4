package belrizo.eyeball;

/**
 * Same pattern as PulseTimerTask, but for IconPulseAnimation's sequence.
 */
class PulseTask extends com.badlogic.gdx.utils.at {
	final IconPulseAnimation owner;

	PulseTask(IconPulseAnimation owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.sequence.b();
		owner.d();
	}
}
