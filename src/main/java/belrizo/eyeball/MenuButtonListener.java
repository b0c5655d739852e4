package belrizo.eyeball;

class MenuButtonListener extends com.badlogic.gdx.scenes.scene2d.InputListener {

	final GameScreen gameScreen;
	
	MenuButtonListener(GameScreen gameScreen1) {
		super();
		gameScreen = gameScreen1;
	}

	@Override
	public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
		String buttonName = event.d().y();
		if(buttonName == "icoHome"){
			gameScreen.homeButton.x().L = 1;
		} else {
			gameScreen.dialog.buttons[1].setState(ToggleState.ON);
		}
		
		return true;
	}

	@Override
	public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
	    String buttonName = event.d().y();
	    if(buttonName == "icoHome"){
			gameScreen.homeButton.x().L = 0.6f;
		} else {
			gameScreen.dialog.buttons[1].setState(ToggleState.ACTIVE);	
			// Back to title menu	   
	        gameScreen.reset();  
	        gameScreen.dialog.close();
	        gameScreen.messageShown = false;
		}
		
		// Both branches end on the result screen.
		gameScreen.game.a(gameScreen.game.resultScreen);
	}
}
