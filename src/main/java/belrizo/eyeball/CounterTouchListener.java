/*
 * Makes a CounterWidget tappable: a press is accepted only while the counter holds a point and
 * taps are enabled, and the release marks it pressed and whitens its label and reticle.
 */
package belrizo.eyeball;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class CounterTouchListener extends InputListener {

    final CounterWidget owner;

    CounterTouchListener(CounterWidget counterWidget) {
        super();
        owner = counterWidget;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer,
            int button) {
    	// Returning false means scene2d sends no touchUp for this press, so a zero counter never
    	// becomes pressed.
    	return (owner.value > 0) ? owner.tapEnabled : false;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer,
            int button) {
        owner.pressed = true;
        owner.label.setColor(Color.WHITE);
        owner.button.setColor(Color.WHITE);
    }
}
