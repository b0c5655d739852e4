// Stand-in for libGDX's Label.LabelStyle (not the real engine).
package com.badlogic.gdx.e.a.b;

public class c {
    public final com.badlogic.gdx.graphics.g2d.b font;
    public final com.badlogic.gdx.graphics.b fontColor;

    public c(com.badlogic.gdx.graphics.g2d.b font, com.badlogic.gdx.graphics.b fontColor) {
        this.font = font;
        this.fontColor = fontColor;
    }
}
