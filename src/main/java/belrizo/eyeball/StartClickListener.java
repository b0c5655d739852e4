/*
 * Lights the start button while it is pressed and dims it on release. If any setting changed since
 * the settings screen was shown, it reloads the level, resets the game and opens the splash
 * screen; otherwise it goes straight back to the game screen.
 */
package belrizo.eyeball;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class StartClickListener extends InputListener {
    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer,
            int button) {
        owner.startButton.getColor().a = 1.0f;
        return true;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer,
            int button) {
        owner.startButton.getColor().a = 0.6f;
        if (owner.settingsChanged()) {
            TableLayout.loadLevel(TableLayout.startLevel);
            owner.game.gameScreen.reset();
            owner.game.setScreen(owner.game.splashScreen);
        } else {
            owner.game.setScreen(owner.game.gameScreen);
        }
    }

    final SettingsScreen owner;

    StartClickListener(SettingsScreen screen) {
        super();
        owner = screen;
    }

}
