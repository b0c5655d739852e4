/*
 * Starts play from the title background. A press counts only inside menuTrack, where it plays the
 * ting sound; the release then opens the splash screen while GameScreen.needsSetup is set, and the
 * game screen otherwise.
 */
package belrizo.eyeball;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class BackgroundTouchListener extends InputListener {

    final MainScreen screen;

    BackgroundTouchListener(MainScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        boolean inTrack = screen.menuTrack.contains(new Point(screen.world, x, y));
        if (inTrack) {
            screen.pendingSound = GameApp.tingSound.play(0.8f);
            // Returning true is what makes scene2d send the matching touchUp here.
            return true;
        }
        return false;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        if (GameScreen.needsSetup) screen.game.setScreen(screen.game.splashScreen);
        else screen.game.setScreen(screen.game.gameScreen);
    }
}
