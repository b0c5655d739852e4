// Stand-in for libGDX's ShapeRenderer (not the real engine): draws nothing; records one line a shape call for `look`.
package com.badlogic.gdx.graphics.glutils;

import com.badlogic.gdx.graphics.b;
import com.badlogic.gdx.math.Matrix4;

public class r {
    private final Matrix4 transform = new Matrix4();

    /** Records "shape <kind>", the points (x,y pairs, transformed), the lengths (scaled), then extra. */
    private void shape(String kind, String extra, float[] points, float... lengths) {
        StringBuilder line = new StringBuilder("shape ").append(kind);
        for (int i = 0; i + 1 < points.length; i += 2)
            line.append(' ').append(Math.round(transform.x(points[i], points[i + 1])))
                .append(' ').append(Math.round(transform.y(points[i], points[i + 1])));
        for (float v : lengths) line.append(' ').append(Math.round(v * transform.sx()));
        com.badlogic.gdx.graphics.g2d.r.record(line.append(extra).toString());
    }

    /** setProjectionMatrix */
    public void a(Matrix4 m) { }

    /** setTransformMatrix */
    public void b(Matrix4 m) { transform.set(m); }

    /** begin */
    public void a(s type) { }

    /** end */
    public void e() { }

    /** setColor */
    public void a(b color) { }

    /** identity */
    public void b() { transform.idt(); }

    /** translate */
    public void a(float x, float y, float z) { transform.translate(x, y); }

    /** rotate(axis, degrees): only the z axis turns a 2D drawing. */
    public void a(float ax, float ay, float az, float degrees) { transform.rotate(az * degrees); }

    /** circle */
    public void b(float x, float y, float radius) { shape("circle", "", new float[] {x, y}, radius); }

    /** circle with segments */
    public void a(float x, float y, float radius, int segments) { shape("circle", "", new float[] {x, y}, radius); }

    /** arc */
    public void a(float x, float y, float radius, float start, float degrees, int segments) {
        shape("arc", " " + Math.round(start) + " " + Math.round(degrees), new float[] {x, y}, radius);
    }

    /** line */
    public void b(float x1, float y1, float x2, float y2) { shape("line", "", new float[] {x1, y1, x2, y2}); }

    /** line with two colours */
    public void a(float x1, float y1, float x2, float y2, b c1, b c2) { b(x1, y1, x2, y2); }

    /** rect */
    public void c(float x, float y, float w, float h) { shape("rect", "", new float[] {x, y}, w, h); }

    /** rect(x, y, originX, originY, w, h, scaleX, scaleY, degrees); the rotation is not shown. */
    public void a(float x, float y, float ox, float oy, float w, float h, float sx, float sy, float degrees) {
        c(x, y, w * sx, h * sy);
    }

    /** triangle with three colours */
    public void a(float x1, float y1, float x2, float y2, float x3, float y3, b c1, b c2, b c3) {
        shape("triangle", "", new float[] {x1, y1, x2, y2, x3, y3});
    }

    /** polyline */
    public void a(float[] vertices) { shape("polyline", "", vertices); }
}
