// Stand-in for the point2line library's Space2, which no registry here serves:
// only the 2D geometry that sketch_02 calls.
package point2line;

public class Space2 {

  /** Even-odd ray test: true when p lies inside the polygon. */
  public static boolean insidePolygon(Vect2 p, Vect2[] polygon) {
    boolean inside = false;
    for (int i = 0, j = polygon.length - 1; i < polygon.length; j = i++) {
      Vect2 a = polygon[i];
      Vect2 b = polygon[j];
      if ((a.y > p.y) != (b.y > p.y)
          && p.x < (b.x - a.x) * (p.y - a.y) / (b.y - a.y) + a.x) {
        inside = !inside;
      }
    }
    return inside;
  }

  /** Foot of the perpendicular from p on the line through a and b. */
  public static Vect2 closestPointOnLine(Vect2 p, Vect2 a, Vect2 b) {
    float dx = b.x - a.x;
    float dy = b.y - a.y;
    float length2 = dx * dx + dy * dy;
    if (length2 == 0) {
      return new Vect2(a.x, a.y);
    }
    float t = ((p.x - a.x) * dx + (p.y - a.y) * dy) / length2;
    return new Vect2(a.x + t * dx, a.y + t * dy);
  }

  /** Where the whole lines a1-a2 and b1-b2 meet; null when they are parallel. */
  public static Vect2 lineIntersection(Vect2 a1, Vect2 a2, Vect2 b1, Vect2 b2) {
    float dax = a2.x - a1.x;
    float day = a2.y - a1.y;
    float dbx = b2.x - b1.x;
    float dby = b2.y - b1.y;
    float denominator = dax * dby - day * dbx;
    if (denominator == 0) {
      return null;
    }
    float t = ((b1.x - a1.x) * dby - (b1.y - a1.y) * dbx) / denominator;
    return new Vect2(a1.x + t * dax, a1.y + t * day);
  }

  /**
   * Signed distance from p to the line a-b: positive to the right of a-b as seen on screen
   * (y down), negative to its left.
   */
  public static float pointToLineDistance(Vect2 p, Vect2 a, Vect2 b) {
    float dx = b.x - a.x;
    float dy = b.y - a.y;
    return (dx * (p.y - a.y) - dy * (p.x - a.x)) / (float) Math.sqrt(dx * dx + dy * dy);
  }
}
