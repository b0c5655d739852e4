// Stand-in for libGDX's TextureRegion (not the real engine): only its texture is kept.
package com.badlogic.gdx.graphics.g2d;

public class x {
    private final com.badlogic.gdx.graphics.s texture;
    /** Corner of the region in the texture, shown by `look` to tell grid cells apart. */
    final int x, y;

    public x(com.badlogic.gdx.graphics.s texture, int x, int y, int w, int h) {
        this.texture = texture;
        this.x = x;
        this.y = y;
    }

    /** getTexture */
    public com.badlogic.gdx.graphics.s a() { return texture; }
}
