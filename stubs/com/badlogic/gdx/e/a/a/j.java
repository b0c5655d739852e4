// Stand-in for libGDX's SequenceAction (not the real engine): runs its actions one after another.
package com.badlogic.gdx.e.a.a;

import com.badlogic.gdx.e.a.a_2;

public class j extends a_2 {
    private final a_2[] actions;
    private int index;

    public j(a_2 first, a_2 second) { actions = new a_2[] {first, second}; }

    public j(a_2 first, a_2 second, a_2 third) { actions = new a_2[] {first, second, third}; }

    @Override
    public boolean a(float delta) {
        if (index < actions.length && actions[index].actOn(actor, delta)) index++;
        return index >= actions.length;
    }
}
