/*
 * Drags the picker sideways with the first pointer; when that pointer is released, it passes the
 * total drag offset to ScrollPicker.onFling, which picks a page and snaps to it.
 */
package belrizo.eyeball;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class ScrollDragListener extends InputListener {
	float startX;
	float dragOffset;
	float touchX[] = new float[10];
	final ScrollPicker picker;

	ScrollDragListener(ScrollPicker aPicker) {
		picker = aPicker;
	}

	@Override
	public void touchDragged(InputEvent event, float x, float y, int pointer) {
		if(pointer == 0) {
			// x is local to the picker, which shifts by the same amount each event, so the fixed
			// touch-down x gives the step since the last event. For example, a touch at 100
			// dragged 30 reports 130, and scrollX gains 30.
			picker.scrollX += x - touchX[0];
			dragOffset = picker.scrollX - startX;
			picker.setPosition(picker.scrollX, picker.rowY);
		}
	}

	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		touchX[pointer] = x;
		startX = picker.scrollX;
		dragOffset = 0;
		// Stops a running snap so that it does not fight the new drag.
		if(picker.hasActions()) {
			picker.clearActions();
		}
		return true;
	}

	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		if(pointer == 0) {
			picker.onFling(dragOffset);
		}
	}
}
