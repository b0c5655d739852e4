/*
 * Mutable pair of double coordinates used for projectile positions and vectors.
 */
package belrizo.eyeball;

public class Point2 {
  public double x;
  public double y;

  public Point2(double x, double y) {
    this.x = x;
    this.y = y;
  }
}
