/*
 * Drives the start button on MainScreen: a press raises its alpha to full, and the release
 * restores the 0.6 resting alpha. It then opens the splash screen while GameScreen.needsSetup is
 * set, and the game screen otherwise.
 */
package belrizo.eyeball;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class StartButtonListener2 extends InputListener {

    final MainScreen screen;

    StartButtonListener2(MainScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        screen.startButton.getColor().a = 1.0f;
        return true;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        screen.startButton.getColor().a = 0.6f;

        if (GameScreen.needsSetup) screen.game.setScreen(screen.game.splashScreen);
        else screen.game.setScreen(screen.game.gameScreen);
    }
}
