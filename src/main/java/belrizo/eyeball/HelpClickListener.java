/*
 * Lights the help button while it is pressed and dims it on release. If any setting changed since
 * the settings screen was shown, the level is reloaded and the game reset before the help screen
 * opens.
 */
package belrizo.eyeball;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class HelpClickListener extends InputListener {
    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer,
            int button) {
        owner.helpButton.getColor().a = 1.0f;
        return true;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer,
            int button) {
        owner.helpButton.getColor().a = 0.6f;
        if (owner.settingsChanged()) {
            TableLayout.loadLevel(TableLayout.startLevel);
            owner.game.gameScreen.reset();
        }
        owner.game.setScreen(owner.game.helpScreen);
    }

    final SettingsScreen owner;

    HelpClickListener(SettingsScreen screen) {
        super();
        owner = screen;
    }

}
