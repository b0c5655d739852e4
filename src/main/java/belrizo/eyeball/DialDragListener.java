/*
 * Turns touches on a DialWheel into value changes. A press inside the ring's inner radius records
 * the touch angle and the dial angle, and starts a 0.3 second timer. If EnableDragTask fires
 * first, suppressUp is set, drags rotate the dial, and the release only clears the flag. A release
 * before that counts as a tap, which advances the value by one with wrap-around; either way, any
 * pending task is cancelled.
 */
package belrizo.eyeball;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.Timer.Task;

class DialDragListener extends InputListener {
    double dx, dy;
    double pressAngle, dragAngle;
    float dragDistance, startValue;
    final DialWheel dial;
    float dragPoints[][];
    float downPoints[][];
    float delay;
    boolean suppressUp;
    Timer timer;
    Task enableTask;

    DialDragListener(DialWheel wheel) {
        super();
        dial = wheel;
        // Indexed by pointer number, so only pointers 0 to 9 fit; a higher pointer index would
        // throw.
        dragPoints = new float[10][2]; //[ポインタ番号][x, y]
        downPoints = new float[10][2];
        delay = 0.3f;
        suppressUp = false;
        timer = new Timer();
        enableTask = new EnableDragTask(this);
    }

    @Override
    public void touchDragged(InputEvent event, float x, float y, int pointer) {
        if (suppressUp) {
            dragPoints[pointer][0] = x;
            dragPoints[pointer][1] = y;
            if (pointer == 0) {
                dx = dragPoints[0][0] - dial.pivotX;
                dy = dragPoints[0][1] - dial.pivotY;
                dragAngle = dial.angleOf(dx, dy);
                float newAngle = (float) (dragAngle - pressAngle);
                // The new angle is the angle at press plus the turn since then, wrapped into (0,
                // 360]; 120 plus 300 gives 420, wrapped to 60, and 0 (the top) becomes 360.
                dial.angle = newAngle + startValue;
                dial.angle = (dial.angle <= 0) ? dial.angle + 360 : dial.angle;
                dial.angle = (dial.angle > 360) ? dial.angle - 360 : dial.angle;
                // With stepAngle 120, an angle of 60 gives ceil(0.5) = 1 and 360 gives 3, so
                // values stay in 1 to segments.
                int dragValue = (int) Math.ceil(dial.angle / dial.stepAngle);
                // setValue plays a sound, so it is called only when the drag crosses into another
                // slice.
                if (dragValue != dial.value) {
                    dial.value = dragValue;
                    dial.setValue(dial.value);
                }
            }
        }
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer,
            int button) {
        boolean hit = true;
        downPoints[pointer][0] = x;
        downPoints[pointer][1] = y;
        if (pointer == 0) {
            dx = downPoints[0][0] - dial.pivotX;
            dy = downPoints[0][1] - dial.pivotY;
            dragDistance = (float) Math.sqrt(dx * dx + dy * dy);
            // Presses outside the inner radius, or from other pointers, return false, so this
            // listener gets no drag or release for them.
            if (dragDistance < dial.ring.innerRadius) {
                // ダイアルをタッチした位置の角度を記録します。
                pressAngle = dial.angleOf(dx, dy);
                // ダイアルの元の値を記録します。
                startValue = dial.angle;
                // 一定時間押し続けるとドラッグ操作に切り替わるよう、タスクを予約します。
                if (!enableTask.isScheduled()) timer.scheduleTask(enableTask, delay);
                return hit;
            }
        }
        return false;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer,
            int button) {
        if (suppressUp) {
            suppressUp = false;
        } else {
            // A tap past the last value wraps to 1: with 3 segments, 3 goes to 1.
            if (dial.value == dial.segments) {
                dial.value = 1;
            } else {
                dial.value += 1;
            }
            // Snaps the angle to the end of the new slice: value 2 of 3 gives 240.
            dial.angle = dial.value * dial.stepAngle;
            dial.setValue(dial.value);
        }
        // 予約中のタスクがあれば取り消します。
        if (enableTask.isScheduled()) {
            // This timer only ever holds enableTask, so clearing it cancels just the switch to
            // drag mode.
            timer.clear();
        }
    }

}
