/*
 * Holds the physics state of one shot. update works out the next step from the angle and energy
 * into endPosition, velocity and a bounding box without moving anything. setReleased then either
 * commits that step or drops all energy, so update must come first, as Launcher.launch does.
 */
package belrizo.eyeball;

public class Projectile {
  public int index;
  Point2 position;
  Point2 endPosition;
  /**
   * Holds this step's displacement, not a per-second speed; it is zeroed when the energy runs out.
   */
  Point2 velocity;
  float halfSize;
  float mass;
  double energy;
  double remainingEnergy;
  double force;
  Point2 topLeft;
  Point2 bottomRight;
  double angle; // set through Launcher.setAngle
  double maxEnergy;
  double energyRate;

  public Projectile(int index, float x, float y, float halfSize, float mass) {
    this.index = index;
    this.position = new Point2(x, y);
    this.endPosition = new Point2(x, y);
    this.velocity = new Point2(0d, 0d);
    this.halfSize = halfSize;
    this.mass = mass;
    this.energy = 0;
    this.remainingEnergy = 0;
    this.force = 0;
    this.topLeft = new Point2(x-this.halfSize, y-this.halfSize);
    this.bottomRight = new Point2(x+this.halfSize, y+this.halfSize);
    this.maxEnergy = this.mass * TableLayout.gravity;
    this.energyRate = TableLayout.airDensity / TableLayout.fontSize
        * TableLayout.gravity;
  }

  public void update(float ratio) {
    if (this.energy > this.energyRate * ratio) {
      // Each step drains energyRate * ratio, and the step length uses the mean of the energy
      // before and after. For example, energy 5, energyRate 2 and ratio 1 give remaining energy 3
      // and force 4 * millimeterScale.
      this.remainingEnergy = this.energy - this.energyRate*ratio;
      this.force = (this.energy + this.remainingEnergy)/2 * ratio * TableLayout.millimeterScale;
      // update endpoint dx,dy vector as if sent away
      this.velocity.x = Math.cos(Math.toRadians(this.angle)) * this.force;
      this.velocity.y = Math.sin(Math.toRadians(this.angle)) * this.force;
      this.endPosition.x = this.position.x + this.velocity.x;
      this.endPosition.y = this.position.y + this.velocity.y;
    }
    else {
      // set the endPosition right here
      this.force = 0;
      this.remainingEnergy = 0;
      this.endPosition.x = this.position.x;
      this.endPosition.y = this.position.y;
      this.velocity.x = 0;
      this.velocity.y = 0;
    }
    // update the containing square
    this.topLeft.x = (this.velocity.x > 0) ? this.position.x-this.halfSize : this.endPosition.x-this.halfSize;
    this.bottomRight.x = (this.velocity.x > 0) ? this.endPosition.x+this.halfSize : this.position.x+this.halfSize;
    this.topLeft.y = (this.velocity.y > 0) ? this.position.y-this.halfSize : this.endPosition.y-this.halfSize;
    this.bottomRight.y = (this.velocity.y > 0) ? this.endPosition.y+this.halfSize : this.position.y+this.halfSize;

  }

  public void setReleased(boolean released) {
    // if released, accept the endpoint and remaining energy from update()
    // else drop the energy
    if (released) {
      this.energy = this.remainingEnergy;
      this.position.x = this.endPosition.x;
      this.position.y = this.endPosition.y;
    }
    else {
      this.energy = 0;
    }
  }

}
