// Stand-in for libGDX's InputEvent under its real name (not the real engine).
package com.badlogic.gdx.scenes.scene2d;

public class InputEvent extends com.badlogic.gdx.e.a.f { }
