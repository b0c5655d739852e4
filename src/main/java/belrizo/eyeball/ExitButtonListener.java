/*
 * Drives the exit button on MainScreen: a press raises its alpha to full, and the release drops it
 * back to the 0.6 resting alpha set by MenuButton2 before quitting the application.
 */
package belrizo.eyeball;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class ExitButtonListener extends InputListener {

    final MainScreen screen;

    ExitButtonListener(MainScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        screen.exitButton.getColor().a = 1.0f;
        return true;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        screen.exitButton.getColor().a = 0.6f;
        Gdx.app.exit();
    }

}
