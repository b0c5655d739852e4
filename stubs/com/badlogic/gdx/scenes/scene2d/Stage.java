// Stand-in for libGDX's Stage under its real name (not the real engine).
package com.badlogic.gdx.scenes.scene2d;

public class Stage extends com.badlogic.gdx.e.a.j {
    public Stage(com.badlogic.gdx.utils.c.b viewport, com.badlogic.gdx.graphics.g2d.a_2 batch) { super(viewport, batch); }

    public void act(float delta) { a(delta); }
}
