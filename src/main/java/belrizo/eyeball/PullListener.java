/*
 * Turns drags on the launcher's slider into shot power. touchDragged measures pointer 0's distance
 * from (pivotDistance, pivotDistance) in the slider's coordinates and, once past the rest radius,
 * checks the resulting energy against maxPull. touchUp resets the slider and fires the shot
 * through Launcher.shoot.
 */
package belrizo.eyeball;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class PullListener extends InputListener {
  float[][] points;
  float pullDistance;
  final Launcher owner;

  PullListener(Launcher owner) {
    this.owner = owner;
    this.points = new float[10][2];
  }

  @Override
  public void touchDragged(InputEvent event, float x, float y, int pointer) {
    this.points[pointer][0] = x;
    this.points[pointer][1] = y;
    if (pointer == 0) {
      Launcher launcher = this.owner;
      double apparentX = points[0][0] - Launcher.pivotDistance;
      double apparentY = points[0][1] - Launcher.pivotDistance;
      this.pullDistance = (float)Math.sqrt(apparentX * apparentX + apparentY * apparentY);
      // computeTime is called here only for its effect on launcher.energy. The ring stops growing
      // once that energy reaches maxPull, while the danger colours show for any pull past rest.
      if ((this.pullDistance) > launcher.slider.outerRadius) {
        launcher.computeTime((double)this.pullDistance);
        if (launcher.energy < launcher.maxPull) {
          launcher.slider.innerRadius = this.pullDistance;
        }
        launcher.slider.setColors(launcher.dangerColor, launcher.dangerFadedColor);
      }
      else {
        launcher.slider.setColors(launcher.sliderColor, launcher.sliderFadedColor);
      }
    }
  }

  @Override
  public boolean touchDown(InputEvent event, float x, float y,
      int pointer, int button) {
    this.pullDistance = 0;
    // Returning false means the drag and up events for this touch are not sent, so nothing is
    // pulled or shot.
    return this.owner.slider.isVisible()
      && !((TableLayout.startRound == 2) && (GameScreen.activeBall == 0));
  }

  @Override
  public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
    // reset the slider and shoot if it was pulled past its rest radius
    this.owner.slider.innerRadius = this.owner.slider.outerRadius;
    this.owner.slider.setColors(this.owner.sliderColor, this.owner.sliderFadedColor);
    // pullDistance is cleared on touch-down, so a release shoots only after a drag past the rest
    // radius, and only for the active ball.
    if (this.pullDistance > this.owner.slider.outerRadius) {
      if (this.owner.projectile.index == GameScreen.activeBall) {
        // pullDistance can exceed the drawn innerRadius; computeTime's cap still holds the energy
        // at maxPull.
        this.owner.shoot(this.pullDistance);
      }
    }
  }
}
