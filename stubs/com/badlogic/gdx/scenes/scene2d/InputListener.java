// Stand-in for libGDX's InputListener under its real name (not the real engine): bridges to touchDown/touchUp.
package com.badlogic.gdx.scenes.scene2d;

public class InputListener extends com.badlogic.gdx.e.a.h {
    @Override
    public boolean a(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
        return touchDown((InputEvent) event, x, y, pointer, button);
    }

    @Override
    public void b(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
        touchUp((InputEvent) event, x, y, pointer, button);
    }

    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) { return false; }

    public void touchUp(InputEvent event, float x, float y, int pointer, int button) { }
}
