package belrizo.eyeball;

class CounterTouchListener extends com.badlogic.gdx.e.a.h {

    final CounterWidget owner;

    CounterTouchListener(CounterWidget counterWidget) {
        super();
        owner = counterWidget;
    }

    @Override
    public boolean a(com.badlogic.gdx.e.a.f event, float x, float y, int pointer,
            int button) {
    	// A touch is taken only when the count is above 0 and taps are enabled; otherwise the
    	// release handler is not reached.
    	return (owner.value > 0) ? owner.tapEnabled : false;
    }

    @Override
    public void b(com.badlogic.gdx.e.a.f event, float x, float y, int pointer,
            int button) {
        // Marks the counter pressed; decrement or reset clears it.
        owner.pressed = true;
        owner.label.a(com.badlogic.gdx.graphics.b.c);
        owner.button.a(com.badlogic.gdx.graphics.b.c);
    }
}
