/*
 * A short-lived icon that grows from 5% scale to full size while fading out, then removes itself.
 * After a 0.1 s delay, both actions run for pulseScale seconds (2.0). A Timer fires PulseTask at
 * pulseScale seconds to take the actor off the stage.
 */
package belrizo.eyeball;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.Timer.Task;

public class IconPulseAnimation extends ScalableImage {
    String iconName = "icon_set_5.png";
	static float pulseScale = 2.0f;
	static float pulseDelay = 0.1f;
	Timer sequence = new Timer();
	Task pulseTask = new PulseTask(this);
    float width = TableLayout.cushionInset;
    float height = TableLayout.cushionInset;
    int row = 0;
    int column = 0;
    
    public IconPulseAnimation(float x, float y) {
    	loadImage(iconName, TableLayout.tableSize, 1, 1);
    	rescale(row, column);
		setSize(width, height);
		getColor().a = 0.8f;
		setPosition(x, y);
		// Centring the origin makes the scale grow outward from the middle of the icon.
		setOrigin(width / 2, height / 2);
		setScale(0.05f);
		addAction(Actions.sequence(Actions.delay(pulseDelay), Actions.scaleTo(1.0f, 1.0f, pulseScale, Interpolation.circleOut)));
		addAction(Actions.sequence(Actions.delay(pulseDelay), Actions.fadeOut(pulseScale, Interpolation.circleOut)));
		sequence.scheduleTask(pulseTask, pulseScale);
    }
}
