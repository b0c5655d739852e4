// Stand-in for libGDX's delay/alpha/moveTo/scaleTo actions (not the real engine): one timed action.
package com.badlogic.gdx.e.a;

public class Tween extends a_2 {
    public static final int DELAY = 0, ALPHA = 1, MOVE = 2, SCALE = 3;
    private final int kind;
    private final float toX, toY, duration;
    private final com.badlogic.gdx.math.c interpolation;
    private float fromX, fromY, time;
    private boolean began;

    /** For ALPHA the target is toX; DELAY uses neither target. A null interpolation is linear. */
    public Tween(int kind, float toX, float toY, float duration, com.badlogic.gdx.math.c interpolation) {
        this.kind = kind; this.toX = toX; this.toY = toY; this.duration = duration; this.interpolation = interpolation;
    }

    @Override
    public boolean a(float delta) {
        if (!began) {
            began = true;
            fromX = kind == ALPHA ? actor.color.L : kind == MOVE ? actor.x : actor.scaleX;
            fromY = kind == MOVE ? actor.y : actor.scaleY;
        }
        time += delta;
        boolean done = time >= duration - 1e-4f; // frame times do not add up exactly
        float t = done ? 1 : time / duration;
        if (interpolation != null) t = interpolation.apply(t);
        float nx = fromX + (toX - fromX) * t, ny = fromY + (toY - fromY) * t;
        if (kind == ALPHA) actor.color.L = nx;
        else if (kind == MOVE) actor.a(nx, ny);
        else if (kind == SCALE) { actor.scaleX = nx; actor.scaleY = ny; }
        return done;
    }
}
