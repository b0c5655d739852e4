/*
 * Serves both the home button and the second button of a game dialog: touch-down gives press
 * feedback, and touch-up returns to the main screen, resetting the game first when the dialog
 * button was used.
 */
package belrizo.eyeball;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class MenuButtonListener extends InputListener {

	final GameScreen gameScreen;
	
	MenuButtonListener(GameScreen gameScreen1) {
		super();
		gameScreen = gameScreen1;
	}

	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		String buttonName = event.getListenerActor().getName();
		// Any actor not named icoHome is treated as the dialog's second button, so
		// gameScreen.dialog must exist then.
		if(buttonName == "icoHome"){
			gameScreen.homeButton.getColor().a = 1;
		} else {
			gameScreen.dialog.buttons[1].setState(ToggleState.ON);
		}
		
		return true;
	}

	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
	    String buttonName = event.getListenerActor().getName();
	    if(buttonName == "icoHome"){
			gameScreen.homeButton.getColor().a = 0.6f;
		} else {
			gameScreen.dialog.buttons[1].setState(ToggleState.ACTIVE);	
			// Back to title menu	   
	        gameScreen.reset();  
	        gameScreen.dialog.close();
	        gameScreen.messageShown = false;
		}
		
		// Both paths reach this, so leaving by the home button keeps the current game.
		gameScreen.game.setScreen(gameScreen.game.mainScreen);
	}
}
