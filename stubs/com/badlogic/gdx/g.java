// Stand-in for libGDX's Game (not the real engine): create, dispose, setScreen and the host's render.
package com.badlogic.gdx;

public abstract class g {
    private s screen;

    public g() { }

    /** create */
    public abstract void b();

    /** dispose: hides the current screen. */
    public void c() {
        if (screen != null) screen.d();
    }

    /** setScreen: hide the old screen, show the new one and size it. */
    public void a(s next) {
        if (screen != null) screen.d();
        screen = next;
        if (next == null) return;
        System.out.println("screen " + next.getClass().getSimpleName());
        next.a();
        next.a(h.b.a(), h.b.b());
    }

    /** One frame, called by the host: the current screen renders with the frame time. */
    public void render() {
        if (screen != null) screen.a(h.b.e());
    }
}
