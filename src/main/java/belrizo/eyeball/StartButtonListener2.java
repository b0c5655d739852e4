package belrizo.eyeball;

class StartButtonListener2 extends com.badlogic.gdx.e.a.h {

    final MainScreen screen;

    StartButtonListener2(MainScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean a(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
        screen.startButton.x().L = 1.0f;
        return true;
    }

    @Override
    public void b(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
        screen.startButton.x().L = 0.6f;

        // Goes to the menu screen while GameScreen.needsSetup is set, and to the game screen
        // otherwise.
        if (GameScreen.needsSetup) screen.game.a(screen.game.menuScreen);
        else screen.game.a(screen.game.gameScreen);
    }
}
