package belrizo.eyeball;

public class SplashScreen implements com.badlogic.gdx.s {
	float timer;
	float delta;
	com.badlogic.gdx.e.a.a_2 blinkAction = new RevealTimerAction(this);
	GameApp game;
	ScoreLabel titleLabel;
	private com.badlogic.gdx.e.a.j stage;
	QuestionPanel header;

	public SplashScreen(GameApp aGame) {
		game = aGame;
		titleLabel = new ScoreLabel(
			TableLayout.railMargin,
			TableLayout.screenHeight - TableLayout.railMargin - TableLayout.borderWidth * 2
		);
		stage = new com.badlogic.gdx.e.a.j(
			new com.badlogic.gdx.utils.c.b(com.badlogic.gdx.h.b.a(), com.badlogic.gdx.h.b.b()), game.batch
		);
		header = new QuestionPanel(Side.TOP);
		stage.b(header);
		stage.b(titleLabel);
	}

	public void dispose() {
	}

	@Override
	public void a() {
		com.badlogic.gdx.h.d.a(stage);
		header.randomizeQuestion();
		header.x().L = 0;
		header.setActive(false);
		header.a(new com.badlogic.gdx.e.a.a.j(
			com.badlogic.gdx.e.a.a.a_2.a(3.0f),
			com.badlogic.gdx.e.a.a.a_2.a(1.0f, 1.2f),
			blinkAction
		));

		game.getLauncher().accept(2);
		timer = TableLayout.maxEnergy;
	}

	@Override
	public void b() {
	}

	@Override
	public void a(float aDelta) {
		com.badlogic.gdx.h.g.glClearColor(0.1f, 0.3f, 0.2f, 1.0f);
		// GL_COLOR_BUFFER_BIT
		com.badlogic.gdx.h.g.glClear(16384);

		delta = com.badlogic.gdx.h.b.e();
		// timer counts down and is shown in titleLabel. Once it reaches zero the screen switches
		// to gameScreen.
		timer -= delta;
		titleLabel.setScore(timer);

		if(timer <= 0) {
			game.a(game.gameScreen);
		}

		stage.a(aDelta);
		stage.a();
	}

	@Override
	public void a(int width, int height) {

	}

	@Override
	public void c() {

	}

	@Override
	public void d() {

	}
}
