// Stand-in for controlP5's Toggle: a box that a press switches between 0 and 1, with its
// caption label beside it.
package controlP5;

import processing.core.PApplet;

public class Toggle {
  final float x;
  final float y;
  final int width;
  final int height;
  float value;
  boolean visible = true;
  int colorBackground;
  int colorActive;
  int colorLabel;
  final Label caption;

  Toggle(String name, float x, float y, int width, int height) {
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
    caption = new Label(name);
  }

  public float value() {
    return value;
  }

  public void setValue(float value) {
    this.value = value;
  }

  public void setVisible(boolean visible) {
    this.visible = visible;
  }

  public void setColorBackground(int color) {
    colorBackground = color;
  }

  public void setColorActive(int color) {
    colorActive = color;
  }

  public void setColorLabel(int color) {
    colorLabel = color;
  }

  public Label captionLabel() {
    return caption;
  }

  boolean inside(float px, float py) {
    return px >= x && px < x + width && py >= y && py < y + height;
  }

  void draw(PApplet p) {
    p.noStroke();
    p.fill(value == 0 ? colorBackground : colorActive);
    p.rect(x, y, width, height);
    // The caption starts 4 px below the box; its style's margin moves it from there.
    caption.draw(p, x, y + height + 4, colorLabel);
  }
}
