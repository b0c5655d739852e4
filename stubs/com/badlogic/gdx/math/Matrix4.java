// Stand-in for libGDX's Matrix4 (not the real engine): a 2D affine transform, enough to place recorded draws.
package com.badlogic.gdx.math;

public class Matrix4 {
    // x' = m00*x + m01*y + m02, y' = m10*x + m11*y + m12
    private float m00 = 1, m01, m02, m10, m11 = 1, m12;

    public Matrix4 set(Matrix4 o) {
        m00 = o.m00; m01 = o.m01; m02 = o.m02; m10 = o.m10; m11 = o.m11; m12 = o.m12;
        return this;
    }

    public Matrix4 idt() { return set(new Matrix4()); }

    public Matrix4 cpy() { return new Matrix4().set(this); }

    /** this = this * (a b tx; c d ty) */
    private Matrix4 mul(float a, float b, float c, float d, float tx, float ty) {
        float n00 = m00 * a + m01 * c, n01 = m00 * b + m01 * d, n10 = m10 * a + m11 * c, n11 = m10 * b + m11 * d;
        m02 += m00 * tx + m01 * ty;
        m12 += m10 * tx + m11 * ty;
        m00 = n00; m01 = n01; m10 = n10; m11 = n11;
        return this;
    }

    public Matrix4 translate(float x, float y) { return mul(1, 0, 0, 1, x, y); }

    /** Counter-clockwise, in degrees. */
    public Matrix4 rotate(float degrees) {
        double r = Math.toRadians(degrees);
        float cos = (float) Math.cos(r), sin = (float) Math.sin(r);
        return mul(cos, -sin, sin, cos, 0, 0);
    }

    public Matrix4 scale(float sx, float sy) { return mul(sx, 0, 0, sy, 0, 0); }

    public float x(float x, float y) { return m00 * x + m01 * y + m02; }

    public float y(float x, float y) { return m10 * x + m11 * y + m12; }

    /** Length of a unit x / y step after the transform. */
    public float sx() { return (float) Math.hypot(m00, m10); }

    public float sy() { return (float) Math.hypot(m01, m11); }
}
