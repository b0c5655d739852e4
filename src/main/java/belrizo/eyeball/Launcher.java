/*
 * One launch station: a Group kept centred on its Projectile, holding an aiming ring, a ball image
 * and a pull slider. Dragging the ring sets the shot angle through setAngle. Dragging the slider
 * previews energy with computeTime, and releasing it calls shoot, which stores the shot and hides
 * both controls. launch then advances the projectile one step per call and moves the group with
 * it.
 */
package belrizo.eyeball;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;

public class Launcher extends Group {
  /**
   * These statics are read from TableLayout once, when this class is first loaded, so TableLayout
   * must be set up before then; later changes to it do not resize them.
   */
  static float smallMargin = TableLayout.tableSize*0.00625f;
  static float ballRadius = TableLayout.tableSize*0.0625f;
  static float ringRadius = Math.max(TableLayout.tableSize*0.15f, TableLayout.density);
  static double pivotDistance = Math.max(TableLayout.cushionInset+6, TableLayout.density*0.15f);
  public double logRatio;
  public float maxPull;
  public float energy;
  public int shots;
  float width;
  float height;
  public BallColor ballType;
  public ScalableImage ball;
  public Needle ring;
  public EyeballActor slider;
  public Projectile projectile;
  public Color idleColor =
    new Color(0f, .5f, .9f, .6f);
  public Color sliderColor =
    new Color(.3f, .8f, .3f, .6f);
  public Color sliderFadedColor =
    new Color(.3f, .8f, .3f, .3f);
  public Color dangerColor =
    new Color(1f, .1f, .3f, .6f);
  public Color dangerFadedColor =
    new Color(1f, .1f, .3f, .3f);
  float anchorOffset;
  // Slider positions while the bot aims and at rest; the constructor leaves the slider at (0, 0).
  public float aimX, aimY, restX, restY;

  boolean released = false;

  public Launcher(int index, BallColor ballType, float centerX, float bottomY) {
    // projectile
    this.projectile = new Projectile(index, centerX, bottomY,
      TableLayout.cushionInset, TableLayout.dragCoefficient);

    // container
    this.width = (float)pivotDistance*2;
    this.height = (float)pivotDistance*2;
    this.setSize(width, height);

    // ball
    this.ballType = ballType;
    int colorIndex = (ballType == BallColor.WHITE) ? 1 : 0; // frame in ball_set image
    this.ball = new ScalableImage("ball_set.png", TableLayout.tableSize,
      1, 2, 0, colorIndex);
    this.ball.setSize(ballRadius, ballRadius);
    this.anchorOffset = (float)pivotDistance - TableLayout.cushionInset - Launcher.smallMargin;
    this.ball.setPosition(this.anchorOffset, this.anchorOffset);

    // aiming ring
    this.ring = new Needle(Launcher.ringRadius, TableLayout.cushionWidth,
      TableLayout.cushionInset, TableLayout.cushionInset, 0,
      this.idleColor);
    this.ring.addListener(new AimListener(this));

    // pull slider
    this.slider = new EyeballActor(Launcher.pivotDistance,
        this.sliderColor, this.sliderFadedColor);
    this.slider.addListener(new PullListener(this));

    // add children
    addActor(this.ring);
    addActor(this.ball);
    addActor(this.slider);
    // Both controls start hidden, and each listener ignores touches while its control is hidden.
    this.ring.setVisible(false);
    this.slider.setVisible(false);

    placeProjectile(this.projectile.position.x, this.projectile.position.y);
  }

  /**
   * Returns degrees between -90 and 270. For example, (1, 1) gives 45, (-1, 1) gives -45 + 180 =
   * 135, and (1, -1) gives -45. With x at 0 it returns 90 for positive y and 270 otherwise,
   * including y at 0.
   */
  public double angleOf(double x, double y) {
    if (x != 0) {
      double angle = Math.toDegrees(Math.atan(y/x));
      if (x < 0) {
        angle += 180.0f;
      }
      return angle;
    }
    // vertical
    else if (y > 0) {
      return 90.0f;
    }
    else {
      return 270.0f;
    }
  }

  public void release() {
    this.released = true;
  }

  public void setAngle(double angle) {
    projectile.angle = angle;
    // set the ring angle
    this.ring.angle = angle;
    this.ring.updateAngle((float)angle);
  }

  public void launch(float ratio) {
    // This is the same test Projectile.update makes, so a step is taken and committed only while
    // the energy covers this step's loss. Otherwise the energy drops to 0 and the projectile stays
    // where it is.
    if (this.projectile.energy > this.projectile.energyRate*ratio) {
      this.projectile.update(ratio);
      this.projectile.setReleased(true);
      this.placeProjectile(this.projectile.position.x, this.projectile.position.y);
    }
    else {
      this.projectile.setReleased(false);
    }
  }

  // Given the pull diameter, compute the travel time and store the energy
  public double computeTime(double diameter) {
    // time grows with the log of the pull relative to the slider's rest radius
    this.logRatio = Math.log10(diameter/this.slider.outerRadius);
    // Example: a diameter ten times outerRadius gives logRatio 1; with mass 0.5 the time is 2 and
    // the energy is 0.5 * 4 / 2 * maxVelocity = maxVelocity. The cap branch solves that same
    // formula back for the time.
    double time =  this.logRatio / this.projectile.mass;

    this.energy = (float)(this.projectile.mass*time*time/2) * TableLayout.maxVelocity;
    // capped at the remaining pull energy
    if (this.energy > maxPull) {
      this.energy = maxPull;
      time = (float) Math.sqrt(2 * (this.energy/TableLayout.maxVelocity)
        / this.projectile.mass);
    }

    return time;
  }


  public void placeProjectile(double x, double y) {
    this.projectile.position.x = x;
    this.projectile.position.y = y;
    this.setPosition((float)(this.projectile.position.x-Launcher.pivotDistance),
      (float)(this.projectile.position.y-Launcher.pivotDistance));
  }

  /**
   * Maps a time to a pull diameter; at time 0 it returns outerRadius, the slider's rest size.
   */
  public double distanceAt(double time) {
    return Math.pow(10, Math.sqrt(2 * (time/TableLayout.millimeterScale)
      * this.projectile.energyRate) * this.projectile.mass)
      * this.slider.outerRadius;
  }


  public void shoot(double innerRadius) {
    // this is only called by PullListener.touchUp
    this.projectile.energy = computeTime(innerRadius);

    // projectile.energy now holds the time returned by computeTime, while this.energy, the
    // possibly capped energy set by that call, is what comes off maxPull.
    this.maxPull -= this.energy;

    this.ring.setVisible(false);
    this.slider.setVisible(false);
    GameScreen.settled = false;
  }

}
