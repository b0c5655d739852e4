package belrizo.eyeball;

class BackgroundTouchListener extends com.badlogic.gdx.e.a.h {

    final MainScreen screen;

    BackgroundTouchListener(MainScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean a(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
        // Only touches inside menuTrack play the ting and return true. Others return false.
        boolean inTrack = screen.menuTrack.contains(new Point(screen.world, x, y));
        if (inTrack) {
            screen.pendingSound = GameApp.tingSound.a(0.8f);
            return true;
        }
        return false;
    }

    @Override
    public void b(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
        // Same target choice as the start button: menu while setup is needed, game otherwise.
        if (GameScreen.needsSetup) screen.game.a(screen.game.menuScreen);
        else screen.game.a(screen.game.gameScreen);
    }
}
