// Stand-in for libGDX's Color under its real name (not the real engine).
package com.badlogic.gdx.graphics;

public class Color extends b {
    public Color(float r, float g, float bl, float a) { super(r, g, bl, a); }
}
