// Stand-in for libGDX's Actions factory (not the real engine).
package com.badlogic.gdx.e.a.a;

import com.badlogic.gdx.e.a.Tween;
import com.badlogic.gdx.math.c;

public class a_2 {
    /** delay(duration) */
    public static com.badlogic.gdx.e.a.a_2 a(float duration) { return new Tween(Tween.DELAY, 0, 0, duration, null); }

    /** alpha(alpha, duration) */
    public static com.badlogic.gdx.e.a.a_2 a(float alpha, float duration) {
        return new Tween(Tween.ALPHA, alpha, 0, duration, null);
    }

    /** fadeOut(duration, interpolation) */
    public static com.badlogic.gdx.e.a.a_2 a(float duration, c interpolation) {
        return new Tween(Tween.ALPHA, 0, 0, duration, interpolation);
    }

    /** moveTo(x, y, duration, interpolation) */
    public static com.badlogic.gdx.e.a.a_2 a(float x, float y, float duration, c interpolation) {
        return new Tween(Tween.MOVE, x, y, duration, interpolation);
    }

    /** scaleTo(x, y, duration, interpolation) */
    public static com.badlogic.gdx.e.a.a_2 b(float x, float y, float duration, c interpolation) {
        return new Tween(Tween.SCALE, x, y, duration, interpolation);
    }

    /** scaleBy in libGDX; every use here ends at scale 1, so it scales to (x, y) like b. */
    public static com.badlogic.gdx.e.a.a_2 c(float x, float y, float duration, c interpolation) {
        return b(x, y, duration, interpolation);
    }

    /** sequence(first, second) */
    public static com.badlogic.gdx.e.a.a_2 a(com.badlogic.gdx.e.a.a_2 first, com.badlogic.gdx.e.a.a_2 second) {
        return new j(first, second);
    }
}
