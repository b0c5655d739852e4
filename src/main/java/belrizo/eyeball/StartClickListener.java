package belrizo.eyeball;

class StartClickListener extends com.badlogic.gdx.e.a.h {
    @Override
    public boolean a(com.badlogic.gdx.e.a.f event, float x, float y, int pointer,
            int button) {
        owner.startButton.x().L = 1.0f;
        return true;
    }

    @Override
    public void b(com.badlogic.gdx.e.a.f event, float x, float y, int pointer,
            int button) {
        owner.startButton.x().L = 0.6f;
        // After a change the game screen is released and the menu screen shown instead; with no
        // change the existing game screen is shown again.
        if (owner.settingsChanged()) {
            TableLayout.loadLevel(TableLayout.startLevel);
            owner.game.gameScreen.reset();
            owner.game.a(owner.game.menuScreen);
        } else {
            owner.game.a(owner.game.gameScreen);
        }
    }

    final SettingsScreen owner;

    StartClickListener(SettingsScreen screen) {
        super();
        owner = screen;
    }

}
