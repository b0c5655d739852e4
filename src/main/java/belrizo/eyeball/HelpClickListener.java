package belrizo.eyeball;

class HelpClickListener extends com.badlogic.gdx.e.a.h {
    @Override
    public boolean a(com.badlogic.gdx.e.a.f event, float x, float y, int pointer,
            int button) {
        owner.helpButton.x().L = 1.0f;
        return true;
    }

    @Override
    public void b(com.badlogic.gdx.e.a.f event, float x, float y, int pointer,
            int button) {
        owner.helpButton.x().L = 0.6f;
        // Same change check as Home and Start, done before the help screen is shown.
        if (owner.settingsChanged()) {
            TableLayout.loadLevel(TableLayout.startLevel);
            owner.game.gameScreen.reset();
        }
        owner.game.a(owner.game.helpScreen);
    }

    final SettingsScreen owner;

    HelpClickListener(SettingsScreen screen) {
        super();
        owner = screen;
    }

}
