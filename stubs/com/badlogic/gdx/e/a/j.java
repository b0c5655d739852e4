// Stand-in for libGDX's scene2d Stage (not the real engine): a root group, touch dispatch with touch focus, act and draw.
package com.badlogic.gdx.e.a;

import java.util.ArrayList;
import java.util.List;

public class j {
    private final e root = new e();
    private final com.badlogic.gdx.graphics.g2d.a_2 batch;
    /** Touch focus: one entry for every touch-down that returned true. */
    private record Focus(h listener, b_2 actor, int pointer) { }
    private final List<Focus> focus = new ArrayList<>();

    public j(com.badlogic.gdx.utils.c.b viewport, com.badlogic.gdx.graphics.g2d.a_2 batch) { this.batch = batch; }

    /** addActor */
    public void b(b_2 actor) { root.b(actor); }

    /** act */
    public void a(float delta) { root.a(delta); }

    /** draw */
    public void a() {
        batch.a();
        root.a(batch, 1);
        batch.b();
    }

    /** Screen point (origin top left, y down) to stage point (origin bottom left, y up). */
    private static float[] toStage(float screenX, float screenY) {
        return new float[] {screenX, com.badlogic.gdx.h.b.b() - screenY};
    }

    private static float[] local(b_2 actor, float[] stagePoint) {
        float[] p = stagePoint.clone();
        actor.stageToLocal(p);
        return p;
    }

    private static f event(b_2 listenerActor) {
        f event = new com.badlogic.gdx.scenes.scene2d.InputEvent();
        event.listenerActor = listenerActor;
        return event;
    }

    /** Fires touch-down on the hit actor and up through its ancestors. */
    public void touchDown(float screenX, float screenY, int pointer, int button) {
        float[] sp = toStage(screenX, screenY);
        for (b_2 actor = root.hitAt(sp[0], sp[1]); actor != null; actor = actor.parent)
            for (h listener : new ArrayList<>(actor.listeners)) {
                float[] p = local(actor, sp);
                if (listener.a(event(actor), p[0], p[1], pointer, button))
                    focus.add(new Focus(listener, actor, pointer));
            }
    }

    public void touchDragged(float screenX, float screenY, int pointer) {
        float[] sp = toStage(screenX, screenY);
        for (Focus fo : new ArrayList<>(focus))
            if (fo.pointer == pointer) {
                float[] p = local(fo.actor, sp);
                fo.listener.a(event(fo.actor), p[0], p[1], pointer);
            }
    }

    public void touchUp(float screenX, float screenY, int pointer, int button) {
        float[] sp = toStage(screenX, screenY);
        for (Focus fo : new ArrayList<>(focus))
            if (fo.pointer == pointer && focus.remove(fo)) {
                float[] p = local(fo.actor, sp);
                fo.listener.b(event(fo.actor), p[0], p[1], pointer, button);
            }
    }
}
