// Stand-in for libGDX's Interpolation (not the real engine): the three curves the game uses.
package com.badlogic.gdx.math;

public abstract class c {
    /** sineOut */
    public static final c q = new c() {
        public float apply(float t) { return (float) Math.sin(t * Math.PI / 2); }
    };
    /** circleOut */
    public static final c z = new c() {
        public float apply(float t) { return (float) Math.sqrt(1 - (t - 1) * (t - 1)); }
    };
    /** elasticOut: overshoots, then settles on 1. */
    public static final c C = new c() {
        public float apply(float t) {
            if (t <= 0 || t >= 1) return t <= 0 ? 0 : 1;
            return (float) (Math.pow(2, -10 * t) * Math.sin((t * 10 - 0.75) * (2 * Math.PI / 3)) + 1);
        }
    };

    /** Maps progress 0..1 to eased progress. */
    public abstract float apply(float t);
}
