package belrizo.eyeball;

/**
 * Round pocket area. owner is the index of the player whose pocket it is.
 */
public class Bumper {

    public int owner;
    public float centerX, centerY, radius;

    public Bumper(int owner, float x, float y, float radius) {
        this.owner = owner;
        this.centerX = x;
        this.centerY = y;
        this.radius = radius;
    }
}
