/*
 * Drives one running sketch_02 window from JUnit: helpers post mouse and key events to the sketch,
 * wait for frames to pass, then read its fields or a copy of its pixels on the sketch's own thread
 * through the Probe registered for post(). A single sketch instance, started once in start(), is
 * shared by every test, so renderView() resets it before each one. The user-level tests click at x
 * = 1010 and drag across the beam, then count pixels of a given colour inside screen rectangles.
 * The later tests call the sketch's table, geometry and sort methods directly with small inputs
 * and check the numbers.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.function.BooleanSupplier;
import java.util.function.IntPredicate;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import point2line.Vect2;
import processing.core.PApplet;
import processing.core.PConstants;
import processing.core.PVector;
import processing.event.KeyEvent;
import processing.event.MouseEvent;

/**
 * Runs the real sketch in a window (under Xvfb here), feeds it the user's mouse and key events
 * and checks its state and the pixels it drew. Beam: y = 400 from x = 230 to 890, nodes 73.3 apart.
 */
public class Sketch02Test {
  /**
   * Passed as the sketch path, so files the sketch saves, such as the TIFF in
   * keysFreezeAndSaveAndAPressResumes, land under target/sketch.
   */
  static final File FOLDER = new File("target/sketch");
  /**
   * The one sketch every test shares; state a test leaves behind carries into the next unless
   * renderView() clears it.
   */
  static sketch_02 s;
  static final Probe probe = new Probe();

  /** Reads the sketch on its own thread, after a frame is finished. */
  public static class Probe {
    /**
     * Both fields are volatile because the test thread writes task and reads result while the
     * sketch thread does the reverse.
     */
    volatile Supplier<?> task;
    volatile Object result;

    /**
     * Runs once per frame on the sketch thread; result is written before task is cleared, so a
     * test thread that sees task == null in onSketch() also sees the new result.
     */
    public void post() {
      Supplier<?> read = task;
      if (read != null) {
        result = read.get();
        task = null;
      }
    }
  }

  @BeforeClass
  public static void start() {
    FOLDER.mkdirs();
    s = new sketch_02();
    s.registerMethod("post", probe);
    PApplet.runSketch(new String[] {"--sketch-path=" + FOLDER.getAbsolutePath(), "sketch_02"}, s);
    // Waiting for a few finished frames lets setup() build the members, supports and toggles
    // before any test reads them.
    waitUntil(() -> s.frameCount > 3);
  }

  /** Every test starts in the render view with no load and the drawing running. */
  @Before
  public void renderView() {
    // Restarts drawing in case a previous test froze it with a key, since frames() and onSketch()
    // need frames to advance.
    s.loop();
    // Ends any drag that a failed test left open.
    mouse(MouseEvent.RELEASE, 0, 0);
    // A value of 1 is what showModel() checks after clicking (1010, 105), so clicking there again
    // returns to the render view.
    if (s.t4.value() == 1) {
      click(1010, 105);
    }
    frames(3);
  }

  // ---- what the user does ----

  @Test
  public void startShowsTheRenderView() {
    assertEquals(1200, s.width);
    assertEquals(765, s.height);
    assertEquals(1200, s.backGround.width);
    assertNotNull(s.sketch_02_2);
    assertEquals(new PVector(230, 400), s.member[0].start);
    assertEquals(new PVector(890, 400), s.member[0].end);
    assertNotNull(s.supports[1]);
    // The render picture fades in, so its pixels are read only once fade reaches 255.
    waitUntil(() -> s.fade >= 255);
    int[] px = shot();
    assertEquals(200, grey(px, 565, 372), 8); // the render picture
    assertTrue(grey(px, 1010, 105) > 210); // the " draw model" toggle
    assertEquals(200, grey(px, 1010, 130), 8); // no other toggle
    assertEquals(200, grey(px, 560, 400), 8); // no beam
    assertTrue(count(px, 160, 665, 330, 690, c -> grey(c) < 120) > 30); // FIXED ENDS BEAM
  }

  @Test
  public void drawModelTogglesBetweenModelAndRender() {
    showModel();
    waitUntil(() -> s.fade <= 0 && s.fade4 <= 50);
    int[] px = shot();
    assertTrue(grey(px, 560, 400) < 100); // beam
    assertTrue(count(px, 200, 340, 232, 460, c -> grey(c) < 100) > 40); // left support
    assertTrue(count(px, 888, 340, 920, 460, c -> grey(c) < 100) > 40); // right support
    for (int row = 130; row <= 230; row += 25) {
      assertEquals(230, grey(px, 1010, row), 8); // the five other toggles
    }
    assertTrue(count(px, 30, 95, 200, 400, c -> grey(c) < 150) > 100); // help labels
    // Measured in the model view and compared after switching back: the rightmost dark caption
    // pixel must move left by more than 5 px.
    int showRenderEnd = captionEnd(px);

    click(1010, 105);
    waitUntil(() -> s.fade > 255 && s.fade2 <= 50);
    px = shot();
    assertEquals(0f, s.t4.value(), 0);
    assertTrue(showRenderEnd > captionEnd(px) + 5); // " SHOW RENDER" is longer than " DRAW MODEL"
    assertEquals(200, grey(px, 560, 400), 8);
    assertEquals(200, grey(px, 1010, 130), 8);
  }

  @Test
  public void draggingAcrossTheBeamAppliesAGrowingLoad() {
    showModel();
    // A press 50 px above the beam that ends below it sets mouseClose; the reverse drag further
    // down sets mouseCloseReverse instead.
    drag(500, 350, 500, 420);
    assertTrue(s.mouseClose);
    float smaller = s.scalingFactor;
    // Continuing the drag further from the beam must raise scalingFactor, so the load grows with
    // the drag's length.
    move(500, 420, 500, 450);
    assertTrue(s.scalingFactor > smaller);
    assertEquals(500, s.loadPosition.x, 1);
    assertEquals(400, s.loadPosition.y, 1);
    assertTrue(count(shot(), 480, 330, 520, 395, Sketch02Test::purple) > 100);

    // Released first, or the next press would continue the open drag.
    mouse(MouseEvent.RELEASE, 500, 450);
    drag(500, 450, 500, 350);
    assertTrue(s.mouseCloseReverse);
    int[] px = shot();
    assertTrue(count(px, 480, 405, 520, 470, Sketch02Test::purple) > 100);
    assertEquals(0, count(px, 480, 330, 520, 395, Sketch02Test::purple));
  }

  @Test
  public void deformedShapeBendsWithTheLoad() {
    showModel();
    click(1010, 130);
    drag(500, 350, 500, 450);
    // Runs on the sketch thread so the table and the node it reads come from one finished frame.
    float[] expectedAndDrawn = onSketch(() -> {
      PVector[][] table = s.nodesDisplacements.value[0];
      // Node 4's vertical shift is the unit-load cases of the two nearest nodes blended by dist0
      // and dist1; x = 500 lies between node 3 (x 450) and node 4 (x 523.3).
      float dy = s.dist0 * table[4][s.loadCase[0]].y + s.dist1 * table[4][s.loadCase[1]].y;
      return new float[] {400 + dy, s.member[0].nodesTemp[4].y};
    });
    // Screen y grows downward, so a downward load puts the node below 405.
    assertTrue(expectedAndDrawn[0] > 405);
    assertEquals(expectedAndDrawn[0], expectedAndDrawn[1], 0.01);
    assertTrue(count(shot(), 480, 330, 520, 400, Sketch02Test::purple) > 100); // the load arrow

    mouse(MouseEvent.RELEASE, 500, 450);
    drag(500, 450, 500, 350);
    assertTrue(onSketch(() -> s.member[0].nodesTemp[4].y) < 395);
    assertTrue(count(shot(), 480, 400, 520, 470, Sketch02Test::purple) > 100);
  }

  @Test
  public void momentDiagramIsDrawnOnStraightAndDeformedBeam() {
    showModel();
    click(1010, 155);
    // The toggle at (1010, 130) is clicked at the end of each pass, so the first pass checks the
    // straight beam and the second the deformed one.
    for (int deformed = 0; deformed < 2; deformed++) {
      drag(500, 350, 500, 450);
      int[] px = shot();
      assertTrue(count(px, 232, 320, 330, 385, Sketch02Test::red) > 50); // hogging at the support
      assertTrue(count(px, 450, 425, 550, 490, Sketch02Test::red) > 50); // sagging at the load
      mouse(MouseEvent.RELEASE, 500, 450);
      drag(500, 450, 500, 350); // the reverse load mirrors the diagram
      px = shot();
      assertTrue(count(px, 232, 415, 330, 480, Sketch02Test::red) > 50);
      assertTrue(count(px, 450, 310, 550, 375, Sketch02Test::red) > 50);
      mouse(MouseEvent.RELEASE, 500, 350);
      click(1010, 130);
    }
  }

  @Test
  public void shearDiagramStepsAtTheLoad() {
    showModel();
    click(1010, 180);
    drag(500, 350, 500, 450);
    int[] px = shot();
    assertTrue(count(px, 260, 405, 480, 460, Sketch02Test::green) > 100);
    assertTrue(count(px, 520, 350, 860, 395, Sketch02Test::green) > 100);
    mouse(MouseEvent.RELEASE, 500, 450);
    drag(500, 450, 500, 350); // the reverse load turns both sides over
    px = shot();
    assertTrue(count(px, 260, 340, 480, 395, Sketch02Test::green) > 100);
    assertTrue(count(px, 520, 405, 860, 450, Sketch02Test::green) > 100);
    int[] past = {10, 10}; // one past the last load case: shear and axial draw nothing
    // The exception is returned instead of thrown so the sketch thread keeps running; null means
    // neither call indexed past the tables.
    assertNull(onSketch(() -> {
      try {
        s.member[0].drawShear(new float[10][10], past, 0, 0, 1, 0, past, 1, new PVector(), false);
        s.member[0].drawAxial(new float[10][10], past, 0, 0, 1, 0, past, 1, new PVector(), false);
        return null;
      } catch (ArrayIndexOutOfBoundsException e) {
        return e;
      }
    }));
  }

  @Test
  public void axialToggleDrawsTheAxialLine() {
    showModel();
    drag(500, 350, 500, 450);
    assertEquals(0, count(shot(), 250, 395, 870, 405, Sketch02Test::yellow));
    mouse(MouseEvent.RELEASE, 500, 450);
    click(1010, 205);
    drag(500, 350, 500, 450);
    assertTrue(count(shot(), 250, 395, 870, 405, Sketch02Test::yellow) > 300);
    mouse(MouseEvent.RELEASE, 500, 450);
    drag(500, 450, 500, 350);
    assertTrue(count(shot(), 250, 395, 870, 405, Sketch02Test::yellow) > 300);
  }

  @Test
  public void reactionsAreDrawnAtBothSupports() {
    showModel();
    click(1010, 230);
    for (int down = 1; down >= -1; down -= 2) {
      drag(500, 400 - 50 * down, 500, 400 + 50 * down);
      int[] px = shot();
      // For down = 1 the arrows are sought at y 405 to 440, and 765 - 405 = 360 makes the empty
      // check cover y 360 to 395, the load's side; for down = -1 the two bands swap.
      int arrows = down > 0 ? 405 : 360; // the force arrows stand across the beam from the load
      assertTrue(count(px, 215, arrows, 245, arrows + 35, Sketch02Test::purple) > 50);
      assertTrue(count(px, 875, arrows, 905, arrows + 35, Sketch02Test::purple) > 30);
      assertEquals(0, count(px, 215, 765 - arrows, 245, 800 - arrows, Sketch02Test::purple)); // none on its side
      assertTrue(count(px, 100, 330, 200, 470, Sketch02Test::purple) > 50); // moment arcs
      assertTrue(count(px, 920, 330, 1000, 470, Sketch02Test::purple) > 50);
      mouse(MouseEvent.RELEASE, 500, 400 + 50 * down);
    }
  }

  @Test
  public void releaseClearsTheLoad() {
    showModel();
    click(1010, 130);
    drag(500, 350, 500, 450);
    mouse(MouseEvent.RELEASE, 500, 450);
    // Extra frames let the sketch handle the release before its flags are read.
    frames(3);
    assertFalse(s.mouseClose);
    assertFalse(s.dragged);
    assertEquals(1, s.scalingFactor, 0);
    assertEquals(1, s.scalingFactorBM, 0);
    assertEquals(1, s.scalingFactorDF, 0);
    assertEquals(400, onSketch(() -> s.member[0].nodesTemp[4].y), 0);
    // A 5 px drag above the beam leaves node 4 within half a pixel of 400, so a fresh press starts
    // from a near-zero load.
    drag(500, 350, 500, 355);
    assertEquals(400, onSketch(() -> s.member[0].nodesTemp[4].y), 0.5);
  }

  @Test
  public void keysFreezeAndSaveAndAPressResumes() {
    File saved = new File(FOLDER, "sketch_model_02.tif");
    // Deleting first means a non-zero length proves this run wrote the file.
    saved.delete();
    showModel();
    key('i');
    waitUntil(() -> !s.canDraw() && saved.length() > 0);
    // A press anywhere resumes drawing; ENTER stops it again, and the next test's renderView()
    // restarts it.
    mouse(MouseEvent.PRESS, 600, 700);
    assertTrue(s.canDraw());
    key(PConstants.ENTER);
    waitUntil(() -> !s.canDraw());
  }

  @Test
  public void pressesOutsideTheBandsOrInRenderViewApplyNoLoad() {
    showModel();
    // The press at y = 150 is far from the beam, so no load follows even though the drag crosses
    // it.
    drag(500, 150, 500, 450);
    assertFalse(s.mouseClose || s.mouseCloseReverse);
    assertEquals(0, count(shot(), 230, 300, 890, 500, Sketch02Test::purple));
    mouse(MouseEvent.RELEASE, 500, 450);
    // Back in the render view, even a press next to the beam must not start a drag.
    click(1010, 105);
    drag(500, 350, 500, 450);
    assertFalse(s.mouseClose || s.dragged);
  }

  // ---- the rules behind it ----

  @Test
  public void reverseTablesAreTheForwardTablesNegated() {
    sketch_02.BendingMoments moments = s.new BendingMoments(1, 10, 10);
    sketch_02.Shear shear = s.new Shear(1, 10, 10);
    sketch_02.Displacements displacements = s.new Displacements(1, 10, 10);
    sketch_02.supportReactions reactions = s.new supportReactions(2, 10);
    moments.getValues(2);
    shear.getValues(2);
    displacements.getValues(2e6f);
    reactions.getValues(2);
    reactions.getMomentValues(2);
    // The forward tables are kept by reference before the reverse calls, and each entry left
    // afterwards must be their negation.
    float[][] m = moments.value[0], v = shear.value[0], rm = reactions.momentValue;
    PVector[][] d = displacements.value[0], r = reactions.value;
    moments.getValuesReverse(2);
    shear.getValuesReverse(2);
    displacements.getValuesReverse(2e6f);
    reactions.getValuesReverse(2);
    reactions.getMomentValuesReverse(2);
    for (int i = 0; i < 10; i++) {
      for (int j = 0; j < 10; j++) {
        assertEquals(-m[i][j], moments.value[0][i][j], 1e-6);
        assertEquals(-v[i][j], shear.value[0][i][j], 1e-6);
        assertEquals(-d[i][j].y, displacements.value[0][i][j].y, 1e-6);
      }
      for (int k = 0; k < 2; k++) {
        assertEquals(-r[k][i].y, reactions.value[k][i].y, 1e-6);
        assertEquals(-rm[k][i], reactions.momentValue[k][i], 1e-6);
      }
    }
  }

  @Test
  public void supportsCarryTheWholeUnitLoad() {
    sketch_02.supportReactions reactions = s.new supportReactions(2, 10);
    reactions.getValues(1);
    for (int loadCase = 0; loadCase < 10; loadCase++) {
      // For each of the ten load cases the two support reactions sum to -1, balancing one unit
      // load.
      assertEquals(-1, reactions.value[0][loadCase].y + reactions.value[1][loadCase].y, 1e-3);
    }
  }

  @Test
  public void loadPositionFollowsItsBranches() {
    sketch_02.Member member = s.member[0];
    sketch_02.Displacements table = s.new Displacements(1, 10, 10);
    table.getValues(1e8f);
    PVector[][] t = table.value[0];
    int[] nodes = {3, 4};
    PVector result = new PVector();
    // Weights 0.25 and 0.75 on node 3 (x 450) and node 4 (x 523.333) give x = 112.5 + 392.5 = 505
    // when blending is on; with it off, x is node 3's 450.
    member.getLoadPosition(t, nodes, 0, 0.25f, 0.75f, nodes, 1, result, true, false);
    assertEquals(0.25f * 450 + 0.75f * 523.333f, result.x, 0.01);
    member.getLoadPosition(t, nodes, 0, 0.25f, 0.75f, nodes, 1, result, false, false);
    assertEquals(450, result.x, 0.01);
    // the load point lies on the line between the moved nodes
    float sag = 0.25f * (0.25f * t[3][3].y + 0.75f * t[3][4].y) + 0.75f * (0.25f * t[4][3].y + 0.75f * t[4][4].y);
    // With the last flag on, y is 400 plus the same weights applied across both nodes and both
    // load cases.
    member.getLoadPosition(t, nodes, 0, 0.25f, 0.75f, nodes, 1, result, true, true);
    assertEquals(400 + sag, result.y, 0.01);
    member.getLoadPosition(t, nodes, 0, 0.25f, 0.75f, nodes, 1, result, false, true);
    assertEquals(new PVector(450, 400 + t[3][3].y), result);
    // Node index 10 is outside the table, so result keeps the value from the call before instead
    // of failing.
    member.getLoadPosition(t, nodes, 0, 1, 0, new int[] {3, 10}, 1, result, true, false);
    assertEquals(new PVector(450, 400 + t[3][3].y), result); // out of range: kept
  }

  @Test
  public void pointsSortDistanceKeepsEachPointWithItsDistance() {
    sketch_02.Member member = s.member[0];
    float[] distance = {3, 1, 2};
    Vect2[] a = {new Vect2(3, 0), new Vect2(1, 0), new Vect2(2, 0)};
    Vect2[] b = {new Vect2(0, 3), new Vect2(0, 1), new Vect2(0, 2)};
    PVector[] c = {new PVector(3, 3, 3), new PVector(1, 1, 1), new PVector(2, 2, 2)};
    // Sorts distance ascending and applies the same swaps to every companion array, so each point
    // stays with its distance.
    member.pointsSortDistance(distance, a, b, c);
    assertArrayEquals(new float[] {1, 2, 3}, distance, 0);
    for (int i = 0; i < 3; i++) {
      assertEquals(i + 1, a[i].x, 0);
      assertEquals(i + 1, b[i].y, 0);
      assertEquals(i + 1, c[i].x, 0);
      assertEquals(i + 1, c[i].z, 0); // the fill color keeps all three parts
    }
    // The second entry of n has no z, showing that whole vectors move, not only x and y.
    PVector[] p = {new PVector(2, 0, 2), new PVector(1, 0, 1)};
    PVector[] q = {new PVector(0, 2, 2), new PVector(0, 1, 1)};
    PVector[] n = {new PVector(2, 2, 2), new PVector(1, 1)};
    member.pointsSortDistance(new float[] {2, 1}, p, q, n);
    assertArrayEquals(new PVector[] {new PVector(1, 0, 1), new PVector(2, 0, 2)}, p); // z kept
    assertArrayEquals(new PVector[] {new PVector(0, 1, 1), new PVector(0, 2, 2)}, q);
    assertArrayEquals(new PVector[] {new PVector(1, 1), new PVector(2, 2, 2)}, n);
    // Already-sorted input is left as it is, and the two-array form still swaps.
    member.pointsSortDistance(new float[] {1, 2}, p, q);
    assertEquals(1, p[0].x, 0);
    member.pointsSortDistance(new float[] {2, 1}, p, q);
    assertArrayEquals(new PVector[] {new PVector(2, 0, 2), new PVector(1, 0, 1)}, p);
    assertArrayEquals(new PVector[] {new PVector(0, 2, 2), new PVector(0, 1, 1)}, q);
  }

  @Test
  public void dragWeighsTheTwoNearestNodes() {
    showModel();
    // Ending at x 480 is 30 px from node 3 (x 450) and 43.333 px from node 4 (x 523.333). Each
    // weight is the other node's distance over the 73.333 spacing, so the nearer node 3 gets 0.591
    // and node 4 gets 0.409.
    drag(500, 350, 480, 420);
    assertArrayEquals(new int[] {3, 4}, s.closestPoints);
    assertArrayEquals(new int[] {3, 4}, s.loadCase);
    assertEquals(43.333f / 73.333f, s.dist0, 1e-3);
    assertEquals(30f / 73.333f, s.dist1, 1e-3);
  }

  // ---- helpers ----

  static void showModel() {
    click(1010, 105);
    frames(2);
    assertEquals(1f, s.t4.value(), 0);
  }

  static void click(int x, int y) {
    mouse(MouseEvent.PRESS, x, y);
    mouse(MouseEvent.RELEASE, x, y);
    frames(2);
  }

  /**
   * Leaves the button down; callers release with mouse(RELEASE, ...) when the drag must end.
   */
  static void drag(int x0, int y0, int x1, int y1) {
    mouse(MouseEvent.PRESS, x0, y0);
    move(x0, y0, x1, y1);
  }

  static void move(int x0, int y0, int x1, int y1) {
    for (int step = 1; step <= 10; step++) {
      // Integer steps of a tenth; from 350 to 420 they are 357, 364, … 420, so the last event
      // lands exactly on the end point.
      mouse(MouseEvent.DRAG, x0 + (x1 - x0) * step / 10, y0 + (y1 - y0) * step / 10);
    }
    frames(3);
  }

  static void mouse(int action, int x, int y) {
    // postEvent hands the event to the sketch to handle on its own thread; left button, one click,
    // no modifiers.
    s.postEvent(new MouseEvent(null, System.currentTimeMillis(), action, 0, x, y, PConstants.LEFT, 1));
  }

  static void key(char key) {
    s.postEvent(new KeyEvent(null, System.currentTimeMillis(), KeyEvent.PRESS, 0, key, key));
  }

  static void frames(int n) {
    int end = s.frameCount + n;
    // Stops waiting early once the sketch has stopped drawing, so a frozen sketch does not cause a
    // timeout here.
    waitUntil(() -> s.frameCount >= end || !s.canDraw());
  }

  static int[] shot() {
    frames(2);
    return onSketch(() -> {
      // loadPixels and the copy run on the sketch thread between frames, so the picture is one
      // finished frame.
      s.loadPixels();
      return s.pixels.clone();
    });
  }

  @SuppressWarnings("unchecked")
  static <T> T onSketch(Supplier<T> read) {
    probe.task = read;
    // Blocks until post() has run the task; with drawing stopped this fails after 10 s.
    waitUntil(() -> probe.task == null);
    return (T) probe.result;
  }

  static void waitUntil(BooleanSupplier done) {
    // Polls every 10 ms and fails with "timed out" after 10 seconds.
    long end = System.currentTimeMillis() + 10000;
    while (!done.getAsBoolean()) {
      assertTrue("timed out", System.currentTimeMillis() < end);
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        throw new RuntimeException(e);
      }
    }
  }

  /**
   * Both corners are included: x 480 to 520 and y 330 to 395 covers 41 × 66 = 2706 pixels.
   */
  static int count(int[] px, int x0, int y0, int x1, int y1, IntPredicate colour) {
    int n = 0;
    for (int y = y0; y <= y1; y++) {
      for (int x = x0; x <= x1; x++) {
        n += colour.test(px[y * s.width + x]) ? 1 : 0;
      }
    }
    return n;
  }

  /** The right end of the dark text in the " draw model" toggle's caption. */
  static int captionEnd(int[] px) {
    // Scans rows 96 to 114 right of x 1022 and returns 0 when no dark pixel is found.
    int end = 0;
    for (int y = 96; y < 115; y++) {
      for (int x = 1022; x < s.width; x++) {
        end = grey(px, x, y) < 120 ? Math.max(end, x) : end;
      }
    }
    return end;
  }

  static int grey(int[] px, int x, int y) {
    return grey(px[y * s.width + x]);
  }

  static int grey(int c) {
    // Mean of red, green and blue with alpha masked off; 0xFFC8C8C8 gives (200 + 200 + 200) / 3 =
    // 200.
    return ((c >> 16 & 255) + (c >> 8 & 255) + (c & 255)) / 3;
  }

  /**
   * The colour tests read red from bits 16–23, green from 8–15 and blue from 0–7; each wants its
   * own channels above 200 and the rest under 80.
   */
  static boolean red(int c) {
    return (c >> 16 & 255) > 200 && (c >> 8 & 255) < 80 && (c & 255) < 80;
  }

  static boolean green(int c) {
    return (c >> 8 & 255) > 200 && (c >> 16 & 255) < 80 && (c & 255) < 80;
  }

  static boolean yellow(int c) {
    return (c >> 16 & 255) > 200 && (c >> 8 & 255) > 200 && (c & 255) < 80;
  }

  static boolean purple(int c) {
    int r = c >> 16 & 255, g = c >> 8 & 255, b = c & 255;
    // Red and blue both above 100 and within 30 of each other, with green under 60.
    return r > 100 && b > 100 && Math.abs(r - b) < 30 && g < 60;
  }
}
