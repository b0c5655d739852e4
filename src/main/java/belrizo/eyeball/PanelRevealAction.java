/*
 * Action that re-enables the question panel's click listener, finishing on its first act call by
 * returning true.
 */
package belrizo.eyeball;

import com.badlogic.gdx.scenes.scene2d.Action;

class PanelRevealAction extends Action {

    final MainScreen screen;

    PanelRevealAction(MainScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean act(float delta) {
        screen.questionPanel.setActive(true);

        return true;
    }
}
