package belrizo.eyeball;

class SettingsButtonListener2 extends com.badlogic.gdx.e.a.h {

    final MainScreen screen;

    SettingsButtonListener2(MainScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean a(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
        screen.settingsButton.x().L = 1.0f;
        return true;
    }

    @Override
    public void b(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
        // Restores idle alpha, then switches to the settings screen.
        screen.settingsButton.x().L = 0.6f;
        screen.game.a(screen.game.settingsScreen);
    }
}
