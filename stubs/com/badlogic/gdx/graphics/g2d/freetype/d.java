// Stand-in for libGDX's FreeTypeFontParameter (not the real engine): a = size in pixels.
package com.badlogic.gdx.graphics.g2d.freetype;

public class d {
    public int a = 16;
    public String o;
    public com.badlogic.gdx.graphics.u t, u;
}
