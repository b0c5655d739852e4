package belrizo.eyeball;

class PanelRevealAction extends com.badlogic.gdx.e.a.a_2 {

    final MainScreen screen;

    PanelRevealAction(MainScreen screen) {
        this.screen = screen;
    }

    /**
     * Re-enables panel clicks. Returning true ends the action after one call.
     */
    @Override
    public boolean a(float delta) {
        screen.questionPanel.setActive(true);

        return true;
    }
}
