/*
 * A countdown shown before a game. Each show resets timer to maxEnergy, and render lowers it by
 * the frame time, displays it in titleLabel and switches to gameScreen once it reaches zero.
 * Meanwhile the header gets a random question, starts invisible and inactive, fades in after three
 * seconds and then runs blinkAction.
 */
package belrizo.eyeball;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.utils.viewport.StretchViewport;

public class SplashScreen implements com.badlogic.gdx.Screen {
	float timer;
	float delta;
	Action blinkAction = new RevealTimerAction(this);
	GameApp game;
	ScoreLabel titleLabel;
	private Stage stage;
	QuestionPanel header;

	public SplashScreen(GameApp aGame) {
		game = aGame;
		titleLabel = new ScoreLabel(
			TableLayout.railMargin,
			TableLayout.screenHeight - TableLayout.railMargin - TableLayout.borderWidth * 2
		);
		stage = new Stage(
			new StretchViewport(Gdx.graphics.getWidth(), Gdx.graphics.getHeight()), game.batch
		);
		header = new QuestionPanel(Side.TOP);
		stage.addActor(header);
		stage.addActor(titleLabel);
	}

	public void dispose() {
	}

	@Override
	public void show() {
		Gdx.input.setInputProcessor(stage);
		header.randomizeQuestion();
		// Alpha must be zeroed before the sequence starts so that the alpha action fades in from
		// invisible.
		header.getColor().a = 0;
		header.setActive(false);
		header.addAction(new SequenceAction(
			Actions.delay(3.0f),
			Actions.alpha(1.0f, 1.2f),
			blinkAction
		));

		game.getLauncher().accept(2);
		timer = TableLayout.maxEnergy;
	}

	@Override
	public void pause() {
	}

	@Override
	public void render(float aDelta) {
		Gdx.gl.glClearColor(0.1f, 0.3f, 0.2f, 1.0f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		delta = Gdx.graphics.getDeltaTime();
		// The timer uses the Gdx.graphics delta time, while stage.act uses the delta passed in.
		timer -= delta;
		titleLabel.setScore(timer);

		// The switch happens in the middle of render, so act and draw still run for this frame.
		if(timer <= 0) {
			game.setScreen(game.gameScreen);
		}

		stage.act(aDelta);
		stage.draw();
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void resume() {

	}

	@Override
	public void hide() {

	}
}
