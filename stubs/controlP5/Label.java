// Stand-in for controlP5's caption label: its text, an optional background and a style that
// places them.
package controlP5;

import processing.core.PApplet;

public class Label {
  String text;
  boolean upperCase;
  Integer colorBackground;
  final ControllerStyle style = new ControllerStyle();

  Label(String text) {
    this.text = text;
  }

  public void set(String text) {
    this.text = text;
  }

  public void toUpperCase(boolean upperCase) {
    this.upperCase = upperCase;
  }

  public void setColorBackground(int color) {
    colorBackground = color;
  }

  public ControllerStyle style() {
    return style;
  }

  void draw(PApplet p, float x, float y, int color) {
    float left = x + style.marginLeft;
    float top = y + style.marginTop;
    if (colorBackground != null) {
      p.fill(colorBackground);
      p.rect(left, top, style.backgroundWidth, style.backgroundHeight);
    }
    p.fill(color);
    p.text(upperCase ? text.toUpperCase() : text, left + style.paddingLeft, top + style.paddingTop);
  }
}
