/*
 * Lights the home button while it is pressed. On release it dims the button, reloads the level and
 * resets the game if any setting changed since the screen was shown, then returns to the main
 * screen.
 */
package belrizo.eyeball;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class HomeClickListener extends InputListener {
    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer,
            int button) {
        owner.homeButton.getColor().a = 1.0f;
        return true;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer,
            int button) {
        owner.homeButton.getColor().a = 0.6f;
        if (owner.settingsChanged()) {
            TableLayout.loadLevel(TableLayout.startLevel);
            owner.game.gameScreen.reset();
        }
        owner.game.setScreen(owner.game.mainScreen);
    }

    final SettingsScreen owner;

    HomeClickListener(SettingsScreen screen) {
        super();
        owner = screen;
    }

}
