// Stand-in for libGDX's Screen (not the real engine).
package com.badlogic.gdx;

public interface s {
    /** show */
    void a();

    /** render(delta) */
    void a(float delta);

    /** resize */
    void a(int width, int height);

    /** pause */
    void b();

    /** resume */
    void c();

    /** hide */
    void d();
}
