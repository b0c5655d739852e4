// Stand-in for libGDX's ShapeRenderer.ShapeType (not the real engine).
package com.badlogic.gdx.graphics.glutils;

public enum s { Filled, Line }
