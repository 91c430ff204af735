// Stand-in for controlP5's Textlabel: a text, with \n line breaks, drawn at a fixed place.
package controlP5;

public class Textlabel {
  final String text;
  final int x;
  final int y;
  int colorValue;
  boolean visible = true;

  Textlabel(String text, int x, int y) {
    this.text = text;
    this.x = x;
    this.y = y;
  }

  public void setColorValue(int color) {
    colorValue = color;
  }

  public void setVisible(boolean visible) {
    this.visible = visible;
  }
}
