/*
 * A timer task that ends a MenuButton by clearing its timer and removing it from its parent.
 */
package belrizo.eyeball;

import com.badlogic.gdx.utils.Timer.Task;

class PulseTimerTask extends Task {
	final MenuButton owner;

	PulseTimerTask(MenuButton owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.timer.clear();
		owner.remove();
	}
}
