package belrizo.eyeball;

class RevealTimerAction extends com.badlogic.gdx.e.a.a_2 {

    final SplashScreen panel;

    RevealTimerAction(SplashScreen panel) {
        this.panel = panel;
    }

    /**
     * Runs once. Returning true completes the action on its first update.
     */
    @Override
    public boolean a(float delta) {
        panel.header.setActive(true);
        return true;
    }
}
