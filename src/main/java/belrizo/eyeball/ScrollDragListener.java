package belrizo.eyeball;

class ScrollDragListener extends com.badlogic.gdx.e.a.h {
	float startX;
	float dragOffset;
	/**
	 * Indexed by pointer, so pointer values must stay below 10.
	 */
	float touchX[] = new float[10];
	final ScrollPicker picker;

	ScrollDragListener(ScrollPicker aPicker) {
		picker = aPicker;
	}

	@Override
	public void a(com.badlogic.gdx.e.a.f event, float x, float y, int pointer) {
		if(pointer == 0) {
			// Only pointer 0 scrolls and flings. touchX[0] is set only at touch down.
			picker.scrollX += x - touchX[0];
			// Total movement since touch down, handed to onFling on release.
			dragOffset = picker.scrollX - startX;
			picker.a(picker.scrollX, picker.rowY);
		}
	}

	@Override
	public boolean a(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
		touchX[pointer] = x;
		startX = picker.scrollX;
		dragOffset = 0;
		if(picker.e()) {
			picker.f();
		}
		return true;
	}

	@Override
	public void b(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
		if(pointer == 0) {
			picker.onFling(dragOffset);
		}
	}
}
