// Stand-in for controlP5's ControlFont: the font and size that one ControlP5 writes with.
package controlP5;

import processing.core.PFont;

public class ControlFont {
  final PFont font;
  final int size;

  public ControlFont(PFont font, int size) {
    this.font = font;
    this.size = size;
  }
}
