// Stand-in for libGDX's Timer.Task (not the real engine).
package com.badlogic.gdx.utils;

public abstract class at implements Runnable {
    as timer;        // the timer that scheduled it, while scheduled
    double remaining; // seconds of game time left

    public abstract void run();

    /** isScheduled */
    public boolean b() { return timer != null; }
}
