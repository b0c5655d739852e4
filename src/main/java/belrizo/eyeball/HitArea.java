/*
 * Holds one touch region with its index, shape and enabled flag. A ROUND area takes the centre x
 * and y, the radius, and the start and sweep angles in degrees, and works out the arc endpoints:
 * centre (0, 0), radius 10, start 0 and sweep 90 give (10, 0) and (0, 10). Other shapes take their
 * two corner points directly.
 */
package belrizo.eyeball;

public class HitArea {

    public float originX, originY, radius;
    public float startAngle, sweepAngle;
    public float x1, y1, x2, y2;
    public int index;
    public CornerStyle shape;
    public boolean enabled;

    /**
     * Fewer than five values for ROUND, or fewer than four otherwise, throw.
     */
    public HitArea(int index, CornerStyle shape, boolean enabled, float... value) {
        if (shape == CornerStyle.ROUND) {
            originX = value[0];
            originY = value[1];
            radius = value[2];
            startAngle = value[3];
            sweepAngle = value[4];
            x1 = radius * (float)Math.cos(Math.toRadians(startAngle)) + originX;
            y1 = radius * (float)Math.sin(Math.toRadians(startAngle)) + originY;
            x2 = radius * (float)Math.cos(Math.toRadians(startAngle + sweepAngle)) + originX;
            y2 = radius * (float)Math.sin(Math.toRadians(startAngle + sweepAngle)) + originY;
        } else {
            x1 = value[0];
            y1 = value[1];
            x2 = value[2];
            y2 = value[3];
        }
        this.index = index;
        this.shape = shape;
        this.enabled = enabled;
    }

}
