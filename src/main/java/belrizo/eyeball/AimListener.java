/*
 * Turns touches on the launcher's aiming ring into rotations. touchDown records pointer 0's angle
 * about the ring origin and marks the ring ACTIVE. touchDragged passes later angles to
 * Launcher.setAngle, which turns both the projectile and the ring, and touchUp marks the ring
 * NORMAL again.
 */
package belrizo.eyeball;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class AimListener extends InputListener {
  /**
   * Holds the last touch position for each pointer index; pointer 10 or above would overflow both
   * arrays.
   */
  float[][] downPoints;
  float[][] dragPoints;
  double angle;
  double distance;
  final Launcher owner;

  AimListener(Launcher owner) {
    this.owner = owner;
    this.downPoints = new float[10][2];
    this.dragPoints = new float[10][2];
  }

  @Override
  public void touchDragged(InputEvent event, float x, float y, int pointer) {
    // rotate by the angle swept since touch down
    this.dragPoints[pointer][0] = x;
    this.dragPoints[pointer][1] = y;
    if (pointer == 0) {
      double newX = this.owner.ring.offsetX + dragPoints[0][0];
      double newY = this.owner.ring.offsetY + dragPoints[0][1];
      double newAngle = (float)(this.owner.angleOf(newX, newY) - angle)
        + this.owner.ring.angle;
      this.owner.setAngle(newAngle);
    }
  }

  @Override
  public boolean touchDown(InputEvent event, float x, float y,
      int pointer, int button) {
    boolean handled = false;
    // Returning true is what makes scene2d send this pointer's drag and up events here, so a
    // refused touch (round 2 with ball 0, or a hidden ring) also blocks rotation.
    if (!((TableLayout.startRound == 2) && (GameScreen.activeBall == 0))) {
      if (this.owner.ring.isVisible()) {
        this.downPoints[pointer][0] = x;
        this.downPoints[pointer][1] = y;
        if (pointer == 0) {
          double toOriginX = this.owner.ring.offsetX + this.downPoints[0][0];
          double toOriginY = this.owner.ring.offsetY + this.downPoints[0][1];
          this.angle = this.owner.angleOf(toOriginX, toOriginY);
          this.distance = Math.sqrt(toOriginX * toOriginX + toOriginY * toOriginY);
          this.owner.ring.setState(ShotState.ACTIVE);
        }
        handled = true;
      }
    }
    return handled;
  }

  @Override
  public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
    if (pointer == 0) {
      this.owner.ring.setState(ShotState.NORMAL);
    }
  }
}
