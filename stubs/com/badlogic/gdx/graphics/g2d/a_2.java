// Stand-in for libGDX's Batch (not the real engine).
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.math.Matrix4;

public interface a_2 {
    /** begin */
    void a();

    /** end */
    void b();

    /** getProjectionMatrix */
    Matrix4 e();

    /** getTransformMatrix: the live matrix. */
    Matrix4 f();

    /** setColor */
    void a(float r, float g, float b, float a);

    /** draw(TextureRegion, x, y, width, height) */
    void a(x region, float x, float y, float w, float h);
}
