// Stand-in for libGDX's scene2d InputListener (not the real engine): the stage calls these three.
package com.badlogic.gdx.e.a;

public class h {
    /** touchDown: true asks for this pointer's drags and touch-up. */
    public boolean a(f event, float x, float y, int pointer, int button) { return false; }

    /** touchUp */
    public void b(f event, float x, float y, int pointer, int button) { }

    /** touchDragged */
    public void a(f event, float x, float y, int pointer) { }
}
