package belrizo.eyeball;

public class IconPulseAnimation extends ScalableImage {
    String iconName = "icon_set_5.png";
	static float pulseScale = 2.0f;
	static float pulseDelay = 0.1f;
	com.badlogic.gdx.utils.as sequence = new com.badlogic.gdx.utils.as();
	com.badlogic.gdx.utils.at pulseTask = new PulseTask(this);
    float width = TableLayout.cushionInset;
    float height = TableLayout.cushionInset;
    int row = 0;
    int column = 0;
    
    public IconPulseAnimation(float x, float y) {
    	loadImage(iconName, TableLayout.tableSize, 1, 1);
    	rescale(row, column);
		b(width, height);
		x().L = 0.8f;
		a(x, y);
		c(width / 2, height / 2);
		e(0.05f);
		// Both actions wait the same pulseDelay of 0.1; pulseScale is reused as the timer delay
		// below.
		a(com.badlogic.gdx.e.a.a.a_2.a(com.badlogic.gdx.e.a.a.a_2.a(pulseDelay), com.badlogic.gdx.e.a.a.a_2.b(1.0f, 1.0f, pulseScale, com.badlogic.gdx.math.c.z)));
		a(com.badlogic.gdx.e.a.a.a_2.a(com.badlogic.gdx.e.a.a.a_2.a(pulseDelay), com.badlogic.gdx.e.a.a.a_2.a(pulseScale, com.badlogic.gdx.math.c.z)));
		sequence.a(pulseTask, pulseScale);
    }
}
