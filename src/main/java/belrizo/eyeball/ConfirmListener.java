package belrizo.eyeball;

class ConfirmListener extends com.badlogic.gdx.e.a.h {
	final GameScreen screen;

	ConfirmListener(GameScreen screen) {
		this.screen = screen;
	}

	@Override
	public boolean a(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
		screen.dialog.buttons[0].setState(ToggleState.ON);
		return true;
	}

	@Override
	public void b(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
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
			screen.score.a();
			screen.startWithWhite();
			GameScreen.needsSetup = true;
			screen.game.a(screen.game.menuScreen);
		}
	}
}
