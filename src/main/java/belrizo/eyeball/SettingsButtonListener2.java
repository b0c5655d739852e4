/*
 * Drives the settings button on MainScreen: a press raises its alpha to full, and the release
 * restores the 0.6 resting alpha and switches the game to its settings screen.
 */
package belrizo.eyeball;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class SettingsButtonListener2 extends InputListener {

    final MainScreen screen;

    SettingsButtonListener2(MainScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        screen.settingsButton.getColor().a = 1.0f;
        return true;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        screen.settingsButton.getColor().a = 0.6f;
        screen.game.setScreen(screen.game.settingsScreen);
    }
}
