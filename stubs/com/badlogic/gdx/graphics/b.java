// Stand-in for libGDX's Color (not the real engine): r,g,b,a in fields I,J,K,L.
package com.badlogic.gdx.graphics;

public class b {
    public static final b c = new b(1, 1, 1, 1);                   // WHITE
    public static final b d = new b(0.7490196f, 0.7490196f, 0.7490196f, 1); // LIGHT_GRAY
    public static final b s = new b(1, 1, 0, 1);                   // YELLOW
    public float I, J, K, L;

    public b(float r, float g, float bl, float a) { I = r; J = g; K = bl; L = a; }

    public b(b c) { a(c); }

    /** set(Color) */
    public b a(b c) { I = c.I; J = c.J; K = c.K; L = c.L; return this; }
}
