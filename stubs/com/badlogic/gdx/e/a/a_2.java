// Stand-in for libGDX's scene2d Action (not the real engine).
package com.badlogic.gdx.e.a;

public abstract class a_2 {
    /** The actor this action runs on (bound by the engine). */
    protected b_2 actor;

    /** act: true when the action is done. */
    public abstract boolean a(float delta);

    /** Engine entry point: binds the actor, then acts (used by actors and sequences). */
    public final boolean actOn(b_2 target, float delta) {
        actor = target;
        return a(delta);
    }
}
