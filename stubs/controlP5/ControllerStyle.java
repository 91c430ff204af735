// Stand-in for controlP5's ControllerStyle: the padding and margin that place a caption, and the
// size of its background.
package controlP5;

public class ControllerStyle {
  public int backgroundWidth;
  public int backgroundHeight;
  int paddingTop;
  int paddingLeft;
  int marginTop;
  int marginLeft;

  public void movePadding(int top, int right, int bottom, int left) {
    paddingTop += top;
    paddingLeft += left;
  }

  public void moveMargin(int top, int right, int bottom, int left) {
    marginTop += top;
    marginLeft += left;
  }
}
