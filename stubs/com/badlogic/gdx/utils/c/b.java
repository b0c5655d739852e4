// Stand-in for libGDX's Viewport (not the real engine): the world is the screen, 1:1, so nothing is kept.
package com.badlogic.gdx.utils.c;

public class b {
    public b(float worldWidth, float worldHeight) { }
}
