/*
 * Labelled toggle button: a Group holding a Toggle shape with a Label centred over it, both sized
 * holeWidth by smallHoleWidth. setState recolours the label and passes the same state to the
 * Toggle, so text and shape change together.
 */
package belrizo.eyeball;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.utils.Align;

public class Button extends Group {
  public Toggle toggle;
  public String text;
  public Color activeColor;
  public Color offColor;
  public Color onColor;
  Label label;
  public float labelX;
  public float labelY;
  public float width;
  public float height;

  public Button(String text, BitmapFont font, float width, float height,
      Color activeColor,
      Color offColor,
      Color onColor) {
    this.toggle = new Toggle(TableLayout.holeWidth, TableLayout.smallHoleWidth);
    this.addActor(this.toggle);
    this.text = text;
    this.activeColor = activeColor;
    this.offColor = offColor;
    this.onColor = onColor;
    this.label = new Label(this.text,
      new LabelStyle(font, this.activeColor));
    this.label.setAlignment(Align.bottomLeft);
    this.label.pack();
    // Centres the packed label; for example, holeWidth 100 and a label width of 40 give labelX 30.
    this.labelX = (TableLayout.holeWidth - this.label.getWidth()) / 2f;
    this.labelY = (TableLayout.smallHoleWidth - this.label.getHeight()) / 2f;
    this.label.setPosition(this.labelX, this.labelY);
    this.addActor(this.label);
    this.width = width;
    this.height = height;
    // The width and height arguments become the group's position; its size is fixed on the next
    // line.
    this.setPosition(this.width, this.height);
    this.setSize(TableLayout.holeWidth, TableLayout.smallHoleWidth);
  }

  public void setState(ToggleState state) {
    // A state with no case here keeps the label colour but still reaches the toggle.
    switch (state) {
      case ACTIVE:
        this.label.setColor(this.activeColor);
        break;
      case OFF:
        this.label.setColor(this.offColor);
        break;
      case ON:
        this.label.setColor(this.onColor);
        break;
    }
    toggle.setState(state);
  }
}
