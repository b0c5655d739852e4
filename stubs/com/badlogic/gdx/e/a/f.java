// Stand-in for libGDX's scene2d InputEvent (not the real engine).
package com.badlogic.gdx.e.a;

public class f {
    b_2 listenerActor;

    /** getListenerActor: the actor the handling listener was added to. */
    public b_2 d() { return listenerActor; }
}
