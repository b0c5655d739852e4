// Stand-in for libGDX's scene2d Group (not the real engine): acts, draws and hit-tests its children.
package com.badlogic.gdx.e.a;

import com.badlogic.gdx.math.Matrix4;
import java.util.ArrayList;
import java.util.List;

public class e extends b_2 {
    final List<b_2> children = new ArrayList<>();

    /** addActor: moves the actor here from any previous parent; last added is on top. */
    public void b(b_2 actor) {
        if (actor.parent != null) actor.parent.removeChild(actor);
        children.add(actor);
        actor.parent = this;
    }

    @Override
    public void a(float delta) {
        super.a(delta);
        for (b_2 child : new ArrayList<>(children)) child.a(delta);
    }

    /** draw: children draw inside this group's transform with parentAlpha times the group's alpha. */
    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha) {
        Matrix4 transform = batch.f(), saved = transform.cpy();
        localTransform(transform);
        float alpha = parentAlpha * color.L;
        for (b_2 child : new ArrayList<>(children)) if (child.visible) child.a(batch, alpha);
        transform.set(saved);
    }

    boolean removeChild(b_2 actor) {
        if (!children.remove(actor)) return false;
        actor.parent = null;
        return true;
    }

    @Override
    b_2 hitAt(float px, float py) {
        if (!visible) return null;
        for (int i = children.size() - 1; i >= 0; i--) {
            b_2 child = children.get(i);
            if (!child.visible) continue;
            float[] p = {px, py};
            child.parentToLocal(p);
            b_2 hit = child.hitAt(p[0], p[1]);
            if (hit != null) return hit;
        }
        return super.hitAt(px, py);
    }
}
