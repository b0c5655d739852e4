// Stand-in for libGDX's Timer (not the real engine): tasks run on the game's clock, advanced by the host once a frame.
package com.badlogic.gdx.utils;

import java.util.ArrayList;
import java.util.List;

public class as {
    private static final List<at> scheduled = new ArrayList<>();

    /** scheduleTask(task, delaySeconds) */
    public at a(at task, float delay) {
        task.timer = this;
        task.remaining = delay;
        if (!scheduled.contains(task)) scheduled.add(task);
        return task;
    }

    /** clear: cancels every task of this timer. */
    public void b() {
        for (at task : new ArrayList<>(scheduled))
            if (task.timer == this) {
                task.timer = null;
                scheduled.remove(task);
            }
    }

    /** Host clock: advances every scheduled task by seconds and runs those that are due (then unscheduled). */
    public static void advanceAll(float seconds) {
        for (at task : new ArrayList<>(scheduled)) {
            if (task.timer == null) continue; // cleared by a task run earlier this frame
            task.remaining -= seconds;
            if (task.remaining <= 1e-4) {
                task.timer = null;
                scheduled.remove(task);
                task.run();
            }
        }
    }
}
