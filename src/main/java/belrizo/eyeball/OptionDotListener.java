/*
 * A pressed dot enlarges at once; on release its index is stored in MenuScreen.selectedRow, which
 * MenuScreen picks up on its next render to scroll the picker.
 */
package belrizo.eyeball;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class OptionDotListener extends InputListener {
	final OptionDot dot;

	OptionDotListener(OptionDot aDot) {
		dot = aDot;
	}

	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		dot.setSelected(true);
		return true;
	}

	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		MenuScreen.selectedRow = dot.index;
	}
}
