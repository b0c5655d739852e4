package belrizo.eyeball;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class ConfirmListener extends InputListener {
	final GameScreen screen;

	ConfirmListener(GameScreen screen) {
		this.screen = screen;
	}

	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		screen.dialog.buttons[0].setState(ToggleState.ON);
		return true;
	}

	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		screen.dialog.buttons[0].setState(ToggleState.ACTIVE);

		// Balls are reset before the active one is highlighted. After a game over the score is
		// cleared, white gets the turn, and needsSetup makes Start lead to the menu.
		screen.resetBalls();
		screen.highlightActiveBall();
		screen.roundStart = true;
		screen.dialog.hide();
		screen.messageShown = false;

		if(screen.gameOver) {
			screen.gameOver = false;
			screen.score.reset();
			screen.startWithWhite();
			GameScreen.needsSetup = true;
			screen.game.setScreen(screen.game.splashScreen);
		}
	}
}
