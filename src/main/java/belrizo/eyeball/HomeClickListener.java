package belrizo.eyeball;

class HomeClickListener extends com.badlogic.gdx.e.a.h {
    @Override
    public boolean a(com.badlogic.gdx.e.a.f event, float x, float y, int pointer,
            int button) {
        owner.homeButton.x().L = 1.0f;
        return true;
    }

    @Override
    public void b(com.badlogic.gdx.e.a.f event, float x, float y, int pointer,
            int button) {
        owner.homeButton.x().L = 0.6f;
        // Reload and release happen only when a setting changed since the screen was shown; either
        // way the result screen comes next.
        if (owner.settingsChanged()) {
            TableLayout.loadLevel(TableLayout.startLevel);
            owner.game.gameScreen.reset();
        }
        owner.game.a(owner.game.resultScreen);
    }

    final SettingsScreen owner;

    HomeClickListener(SettingsScreen screen) {
        super();
        owner = screen;
    }

}
