/*
 * Action that switches on the splash screen's header through setActive(true), completing on its
 * first act call.
 */
package belrizo.eyeball;

import com.badlogic.gdx.scenes.scene2d.Action;

class RevealTimerAction extends Action {

    final SplashScreen panel;

    RevealTimerAction(SplashScreen panel) {
        this.panel = panel;
    }

    @Override
    public boolean act(float delta) {
        panel.header.setActive(true);
        return true;
    }
}
