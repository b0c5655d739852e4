/*
 * Image actor showing the background for the starting level, stretched to the table width at the
 * origin; for example, level 3 loads bg_3.jpg.
 */
package belrizo.eyeball;

public class Background extends ScalableImage {
  String imageName;

  public Background() {
    loadImage();
    this.setSize(TableLayout.tableSize, TableLayout.tableSize*this.aspectRatio());
    this.setPosition(0, 0);
  }

  public void loadImage() {
    this.imageName = "bg_" + Integer.toString(TableLayout.startLevel) + ".jpg";
    this.loadImage(this.imageName, TableLayout.tableSize);
    this.resetRegion();
  }
}
