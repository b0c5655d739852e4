// Stand-in for libGDX's scene2d Actor (not the real engine): the actor tree, listeners, actions and transform.
package com.badlogic.gdx.e.a;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    float x, y, width, height, originX, originY, scaleX = 1, scaleY = 1, rotation;
    boolean visible = true;
    String name;
    e parent;
    final com.badlogic.gdx.graphics.b color = new com.badlogic.gdx.graphics.b(1, 1, 1, 1);
    final List<h> listeners = new ArrayList<>();
    final List<a_2> actions = new ArrayList<>();

    /** draw: a plain actor draws nothing. */
    public void a(com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha) { }

    /** act: runs the actions; a finished action leaves the actor. */
    public void a(float delta) {
        for (a_2 action : new ArrayList<>(actions))
            if (actions.contains(action) && action.actOn(this, delta)) {
                actions.remove(action);
                action.actor = null;
            }
    }

    /** setPosition */
    public void a(float x, float y) { this.x = x; this.y = y; }

    /** setSize */
    public void b(float w, float h) { width = w; height = h; }

    /** setWidth */
    public void c(float w) { width = w; }

    /** setOrigin */
    public void c(float ox, float oy) { originX = ox; originY = oy; }

    /** setScale */
    public void e(float scale) { scaleX = scaleY = scale; }

    /** setRotation, counter-clockwise degrees about the origin */
    public void f(float degrees) { rotation = degrees; }

    /** getRotation */
    public float A() { return rotation; }

    /** setVisible */
    public void b(boolean visible) { this.visible = visible; }

    /** isVisible */
    public boolean l() { return visible; }

    /** setName */
    public void a(String name) { this.name = name; }

    /** getName: the very String given to setName. */
    public String y() { return name; }

    /** setColor: copies the values into the actor's own colour. */
    public void a(com.badlogic.gdx.graphics.b c) { color.a(c); }

    /** getColor: the live colour object. */
    public com.badlogic.gdx.graphics.b x() { return color; }

    /** getParent */
    public e j() { return parent; }

    /** remove */
    public boolean d() { return parent != null && parent.removeChild(this); }

    /** setZIndex */
    public void d(int index) {
        if (parent == null) return;
        List<b_2> kids = parent.children;
        kids.remove(this);
        kids.add(Math.max(0, Math.min(index, kids.size())), this);
    }

    /** getZIndex */
    public int z() { return parent == null ? -1 : parent.children.indexOf(this); }

    /** addListener (e.a.h and the real-named InputListener) */
    public boolean a(h listener) { return !listeners.contains(listener) && listeners.add(listener); }

    /** clearListeners */
    public void g() { listeners.clear(); }

    /** addAction */
    public void a(a_2 action) { action.actor = this; actions.add(action); }

    /** hasActions */
    public boolean e() { return !actions.isEmpty(); }

    /** clearActions */
    public void f() {
        for (a_2 action : actions) action.actor = null;
        actions.clear();
    }

    public float m() { return x; }

    public float n() { return y; }

    public float o() { return width; }

    public float p() { return height; }

    public float t() { return originX; }

    public float u() { return originY; }

    public float v() { return scaleX; }

    public float w() { return scaleY; }

    // ---- engine internals (package-private) ----

    /** The topmost visible actor under local point (x,y), or null. */
    b_2 hitAt(float px, float py) {
        return visible && px >= 0 && px < width && py >= 0 && py < height ? this : null;
    }

    /** Parent coordinates to this actor's local coordinates, in place; honours origin, rotation and scale. */
    void parentToLocal(float[] p) {
        float dx = p[0] - x - originX, dy = p[1] - y - originY;
        double r = Math.toRadians(rotation);
        float cos = (float) Math.cos(r), sin = (float) Math.sin(r);
        p[0] = (dx * cos + dy * sin) / scaleX + originX;
        p[1] = (-dx * sin + dy * cos) / scaleY + originY;
    }

    /** Stage coordinates to this actor's local coordinates, in place. */
    void stageToLocal(float[] p) {
        if (parent != null) parent.stageToLocal(p);
        parentToLocal(p);
    }

    /** This actor's transform in its parent: translate, rotate and scale about the origin. */
    com.badlogic.gdx.math.Matrix4 localTransform(com.badlogic.gdx.math.Matrix4 m) {
        return m.translate(x + originX, y + originY).rotate(rotation).scale(scaleX, scaleY).translate(-originX, -originY);
    }
}
