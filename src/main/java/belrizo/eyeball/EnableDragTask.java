/*
 * Runs once the hold delay passes and switches its DialDragListener into drag mode.
 */
package belrizo.eyeball;

import com.badlogic.gdx.utils.Timer.Task;

class EnableDragTask extends Task {
    final DialDragListener owner;

    EnableDragTask(DialDragListener l) {
        owner = l;
    }

    @Override
    public void run() {
        owner.suppressUp = true;
    }

}
