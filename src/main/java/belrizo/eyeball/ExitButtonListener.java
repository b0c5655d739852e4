package belrizo.eyeball;

class ExitButtonListener extends com.badlogic.gdx.e.a.h {

    final MainScreen screen;

    ExitButtonListener(MainScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean a(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
        // Full alpha while pressed. Release restores the idle 0.6.
        screen.exitButton.x().L = 1.0f;
        return true;
    }

    @Override
    public void b(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
        screen.exitButton.x().L = 0.6f;
        com.badlogic.gdx.h.a.d();
    }

}
