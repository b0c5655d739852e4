package belrizo.eyeball;

class HelpButtonListener extends com.badlogic.gdx.e.a.h {

    final MainScreen screen;

    HelpButtonListener(MainScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean a(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
        screen.helpButton.x().L = 1.0f;
        return true;
    }

    @Override
    public void b(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
        // Restores idle alpha, then switches to the help screen.
        screen.helpButton.x().L = 0.6f;
        screen.game.a(screen.game.helpScreen);
    }

}
