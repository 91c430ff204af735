// Stand-in for the controlP5 library, which no registry here serves: only the members that
// sketch_02 calls. It draws its visible toggles and text labels after each draw() and flips a
// toggle that is pressed.
package controlP5;

import java.util.ArrayList;
import java.util.List;

import processing.core.PApplet;
import processing.event.MouseEvent;

public class ControlP5 {
  final PApplet papplet;
  ControlFont font;
  final List<Toggle> toggles = new ArrayList<Toggle>();
  final List<Textlabel> labels = new ArrayList<Textlabel>();

  public ControlP5(PApplet papplet) {
    this.papplet = papplet;
    papplet.registerMethod("draw", this);
    papplet.registerMethod("mouseEvent", this);
  }

  public void setControlFont(ControlFont font) {
    this.font = font;
  }

  public Toggle addToggle(String name, float x, float y, int width, int height) {
    Toggle toggle = new Toggle(name, x, y, width, height);
    toggles.add(toggle);
    return toggle;
  }

  public Textlabel addTextlabel(String name, String text, int x, int y) {
    Textlabel label = new Textlabel(text, x, y);
    labels.add(label);
    return label;
  }

  /** Called by the sketch after each draw(); leaves the sketch's style as it found it. */
  public void draw() {
    papplet.pushStyle();
    papplet.rectMode(PApplet.CORNER);
    papplet.textAlign(PApplet.LEFT, PApplet.TOP);
    if (font != null) {
      papplet.textFont(font.font, font.size);
      papplet.textLeading(font.size);
    }
    for (Toggle toggle : toggles) {
      if (toggle.visible) {
        toggle.draw(papplet);
      }
    }
    for (Textlabel label : labels) {
      if (label.visible) {
        papplet.fill(label.colorValue);
        papplet.text(label.text, label.x, label.y);
      }
    }
    papplet.popStyle();
  }

  /** Called by the sketch for each mouse event, before its own mousePressed(). */
  public void mouseEvent(MouseEvent event) {
    if (event.getAction() != MouseEvent.PRESS) {
      return;
    }
    for (Toggle toggle : toggles) {
      if (toggle.visible && toggle.inside(event.getX(), event.getY())) {
        toggle.setValue(toggle.value == 0 ? 1 : 0);
      }
    }
  }
}
