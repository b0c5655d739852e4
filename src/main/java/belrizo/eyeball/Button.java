package belrizo.eyeball;

public class Button extends com.badlogic.gdx.e.a.e {
  public Toggle toggle;
  public String text;
  public com.badlogic.gdx.graphics.b activeColor;
  public com.badlogic.gdx.graphics.b offColor;
  public com.badlogic.gdx.graphics.b onColor;
  com.badlogic.gdx.e.a.b.b label;
  public float labelX;
  public float labelY;
  public float width;
  public float height;

  public Button(String text, com.badlogic.gdx.graphics.g2d.b font, float width, float height,
      com.badlogic.gdx.graphics.b activeColor,
      com.badlogic.gdx.graphics.b offColor,
      com.badlogic.gdx.graphics.b onColor) {
    this.toggle = new Toggle(TableLayout.holeWidth, TableLayout.smallHoleWidth);
    this.b(this.toggle);
    this.text = text;
    this.activeColor = activeColor;
    this.offColor = offColor;
    this.onColor = onColor;
    this.label = new com.badlogic.gdx.e.a.b.b(this.text,
      new com.badlogic.gdx.e.a.b.c(font, this.activeColor));
    this.label.a(12);
    this.label.H();
    // These offsets centre the label in the holeWidth by smallHoleWidth area the toggle uses. A
    // holeWidth of 100 and a label extent of 60 give labelX 20.
    this.labelX = ((float)TableLayout.holeWidth - this.label.o()) / 2f;
    this.labelY = ((float)TableLayout.smallHoleWidth - this.label.p()) / 2f;
    this.label.a(this.labelX, this.labelY);
    this.b(this.label);
    this.width = width;
    this.height = height;
    this.a(this.width, this.height);
    this.b(TableLayout.holeWidth, TableLayout.smallHoleWidth);
  }

  /**
   * Label and toggle colors change together. A null state throws NullPointerException at the
   * switch.
   */
  public void setState(ToggleState state) {
    switch (state) {
      case ACTIVE:
        this.label.a(this.activeColor);
        break;
      case OFF:
        this.label.a(this.offColor);
        break;
      case ON:
        this.label.a(this.onColor);
        break;
    }
    toggle.setState(state);
  }
}
