/*
 * A timer task that, when it fires, clears its icon's timer and takes the icon off the stage.
 */
package belrizo.eyeball;

import com.badlogic.gdx.utils.Timer.Task;

class PulseTask extends Task {
	final IconPulseAnimation owner;

	PulseTask(IconPulseAnimation owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.sequence.clear();
		owner.remove();
	}
}
