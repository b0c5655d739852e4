/*
 * Makes the question panel act as a link. A press plays the tick sound and stores the returned
 * sound id in the panel's resultId, and the release opens TableLayout.storeUrl through the libGDX
 * net module.
 */
package belrizo.eyeball;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class PanelClickListener extends InputListener {

    final QuestionPanel panel;

    PanelClickListener(QuestionPanel panel) {
        this.panel = panel;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        panel.resultId = GameApp.tickSound.play(0.8f);
        return true;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        Gdx.net.openURI(TableLayout.storeUrl);
    }
}
