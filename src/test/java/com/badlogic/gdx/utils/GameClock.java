package com.badlogic.gdx.utils;

/**
 * Runs libGDX's timers on the tests' game clock instead of the wall clock: the timer thread is
 * held paused at the game time, so a task is due its delay after it was scheduled in game time,
 * and due tasks are posted to the application when the clock advances.
 */
public class GameClock {
    private static double millis = 1;

    /** Advances the clock and posts the tasks that are due; call it before each frame. */
    public static void advance(float seconds) {
        synchronized (Timer.threadLock) {
            millis += seconds * 1000.0;
            Timer.instance();
            Timer.thread.pauseTimeMillis = (long) millis;
            for (Timer timer : Timer.thread.instances) timer.update((long) millis, Long.MAX_VALUE);
        }
    }
}
