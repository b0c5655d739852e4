package belrizo.eyeball;

/**
 * Press plays the tick sound. Release opens the store URL.
 */
class PanelClickListener extends com.badlogic.gdx.e.a.h {

    final QuestionPanel panel;

    PanelClickListener(QuestionPanel panel) {
        this.panel = panel;
    }

    @Override
    public boolean a(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
        // Keeps the sound id on the panel in resultId.
        panel.resultId = GameApp.tickSound.a(0.8f);
        return true;
    }

    @Override
    public void b(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
        com.badlogic.gdx.h.f.a(TableLayout.storeUrl);
    }
}
