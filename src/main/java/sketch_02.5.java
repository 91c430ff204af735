import point2line.Vect2;

import processing.core.PApplet;
import processing.core.PVector;

public class sketch_02 extends PApplet {

  int seed = 5;

  // Structure parameters

  int nNodes = nMembers * nMembNodes - 2; // canonical number of free nodes
  Nodes nodes = new Nodes(nMembers, nMembNodes); // instantiate the container for all nodes

  // System of coordinates

  PVector x = new PVector(1, 0, 0); // system of global coordinates.
  /**
   * Processing's screen y grows downward, so this global y points up on the screen.
   */
  PVector y = new PVector(0, -1, 0);




  /**
   * Draws load, reaction and moment arrows in a local frame. Each update method sets dx1, dx2,
   * dy1, dy2 or dr from an intensity in N before drawing, so a draw uses whatever the last update
   * or moment draw left in these fields.
   */
  class LoadArrow {
    // arrow dimensions
    float dx1;
    float dx2;
    float dy1;
    float dred;
    float dy2;
    /**
     * Used for both the red and the blue channel of the fill; green stays 0.
     */
    int colourRGB;
    /**
     * displayMoment overwrites z.z with 1 or -1, and it keeps that value for later calls.
     */
    PVector z = new PVector(0, 0, 1);
    PVector vecx = new PVector(1, 0, 0); // system of global coordinates.
    PVector vecy = new PVector(0, -1, 0);
    PVector[] orientation = new PVector[2];
    float dr;


    public void updateLoad(float intensity, PVector o, PVector[] orientation) {
      // intensity [N]
      dx1 = 6;
      dx2 = 12;
      // Length grows with intensity^0.6 on top of a 40 px base. For example, 2,000,000 N gives
      // 30^0.6 ≈ 7.7, so dy2 ≈ 47.7. A negative intensity makes pow return NaN, so pass the
      // magnitude.
      dy2 = 40 + 1 * pow(30 * intensity / 2000000, 0.6f);
      dy1 = 20;
      colourRGB = 139; // 187 (less red) / 55 (darker) / 139 (red and dark)

      // draw the load arrow
      display(o, orientation);

    }

    // update each time new load value
    public void updateReaction(float intensity, PVector o, PVector[] orientation, float modeA, float modeB, float valueA, float valueB, boolean weighted) {
      // intensity [N]
      dx1 = 6;
      dx2 = 12;
      // Same sizing as updateLoad, so a load and a reaction of equal intensity start from the same
      // length before mode weighting.
      dy2 = 40 + 1 * pow(30 * intensity / 2000000, 0.6f);
      dy1 = 20;
      colourRGB = 139; // 187 (less red) / 55 (darker) / 139 (red and dark)

      // draw the load arrow
      if (weighted) {
        display(o, orientation, modeA, modeB, valueA, valueB);
      } else {
        // Unweighted draws pass valueA = 1 and valueB = 0, so the length is scaled by modeA alone.
        display(o, orientation, modeA, modeB, 1, 0);
      }
    }

    public void updateMomentReaction(float intensity, PVector o, PVector[] orientation, float modeA, float modeB, float valueA, float valueB, boolean weighted) {
      // intensity [N]
      dr = 7 + 1 * pow(8 * intensity / 35000000, 0.6f);
      colourRGB = 139; // 187 (less red) / 55 (darker) / 139 (red and dark)

      // draw the moment arrow
      if (weighted) {
        displayMoment(o, orientation, modeA, modeB, valueA, valueB, intensity);
      } else {
        displayMoment(o, orientation, modeA, modeB, 1, 0, intensity);
      }

    }


    /**
     * orientation[0] and orientation[1] act as the rows of a 2x2 matrix that maps local (across,
     * along) offsets to the screen. The tip sits at o, the head spans ±dx2 at dy1, and the shaft
     * runs ±dx1 from dy1 to dy2.
     */
    public void display(PVector o, PVector[] orientation) {

      stroke(50); // shape stroke colour
      strokeWeight(1.5f); // shape stroke weight
      fill(colourRGB, 0, colourRGB); // shape fill colour
      smooth();

      // externally loaded arrow
      beginShape();
      vertex(o.x, o.y);
      vertex(
              o.x + orientation[0].x * dx2 + orientation[0].y * dy1,
              o.y + orientation[1].x * dx2 + orientation[1].y * dy1
      );
      vertex(
              o.x + orientation[0].x * dx1 + orientation[0].y * dy1,
              o.y + orientation[1].x * dx1 + orientation[1].y * dy1
      );
      vertex(
              o.x + orientation[0].x * dx1 + orientation[0].y * dy2,
              o.y + orientation[1].x * dx1 + orientation[1].y * dy2
      );
      vertex(
              o.x + orientation[0].x * -dx1 + orientation[0].y * dy2,
              o.y + orientation[1].x * -dx1 + orientation[1].y * dy2
      );
      vertex(
              o.x + orientation[0].x * -dx1 + orientation[0].y * dy1,
              o.y + orientation[1].x * -dx1 + orientation[1].y * dy1
      );
      vertex(
              o.x + orientation[0].x * -dx2 + orientation[0].y * dy1,
              o.y + orientation[1].x * -dx2 + orientation[1].y * dy1
      );
      endShape(CLOSE);
    }

    public void display(PVector o, PVector[] orientation, float modeA, float modeB, float valueA, float valueB) {

      // weighted display helper
      stroke(50); // shape stroke colour
      strokeWeight(1.5f); // shape stroke weight
      fill(colourRGB, 0, colourRGB); // shape fill colour
      smooth();

      // Only the along-axis offsets are scaled, so the width stays fixed. A value of 0 collapses
      // the arrow onto a line through o, and a negative value flips it to the other side.
      float nWeighted = valueA * modeA + valueB * modeB;

      // externally loaded arrow
      beginShape();
      vertex(o.x, o.y);
      vertex(
              o.x + orientation[0].x * dx2 + orientation[0].y * dy1 * nWeighted,
              o.y + orientation[1].x * dx2 + orientation[1].y * dy1 * nWeighted
      );
      vertex(
              o.x + orientation[0].x * dx1 + orientation[0].y * dy1 * nWeighted,
              o.y + orientation[1].x * dx1 + orientation[1].y * dy1 * nWeighted
      );
      vertex(
              o.x + orientation[0].x * dx1 + orientation[0].y * dy2 * nWeighted,
              o.y + orientation[1].x * dx1 + orientation[1].y * dy2 * nWeighted
      );
      vertex(
              o.x + orientation[0].x * -dx1 + orientation[0].y * dy2 * nWeighted,
              o.y + orientation[1].x * -dx1 + orientation[1].y * dy2 * nWeighted
      );
      vertex(
              o.x + orientation[0].x * -dx1 + orientation[0].y * dy1 * nWeighted,
              o.y + orientation[1].x * -dx1 + orientation[1].y * dy1 * nWeighted
      );
      vertex(
              o.x + orientation[0].x * -dx2 + orientation[0].y * dy1 * nWeighted,
              o.y + orientation[1].x * -dx2 + orientation[1].y * dy1 * nWeighted
      );
      endShape(CLOSE);
    }


    public void displayMoment(PVector o, PVector[] axes, float modeA, float modeB, float valueA, float valueB, float intensity) {

      // weighted display helper
      stroke(50); // shape stroke colour
      strokeWeight(1.5f); // shape stroke weight
      fill(colourRGB, 0, colourRGB); // shape fill colour
      smooth();

      // angleBetween returns an unsigned angle in [0, PI], so axes turned by +a and by -a rotate
      // the drawing the same way.
      float angle = PVector.angleBetween(axes[0], vecx);
      float angleDegrees = 180 * PVector.angleBetween(axes[0], vecx) / PI;
      float nWeighted = valueA * modeA + valueB * modeB;

      // axes aligned with the global x axis are turned by the cross product
      if (angleDegrees == 0) {
        z.z = 1;
        orientation[0] = axes[0].cross(z);
        orientation[1] = axes[1].cross(z);
      } else if (angleDegrees == 180) {
        z.z = -1;
        orientation[0] = axes[0].cross(z);
        orientation[1] = axes[1].cross(z);
      } else {
        // In this branch the field holds the caller's vectors themselves, not copies.
        orientation[0] = axes[0];
        orientation[1] = axes[1];
      }

      // The head and ring are drawn in a frame moved to o and turned by -angle. popMatrix at the
      // end restores the caller's transform, so the push and pop must stay paired.
      pushMatrix();
      translate(o.x, o.y);
      rotate(-angle);

      float partitions = 3.5f;
      float centre = - 60;
      // nWeighted / abs(nWeighted) is the sign, so the angle is ±90°, which gives cos ≈ 0 and sin
      // = ±1. A nWeighted of 0 gives 0/0 = NaN, and every coordinate below becomes NaN.
      float centreXPos = - 60 + cos(nWeighted / abs(nWeighted) * 90 * TWO_PI / 360) * abs(nWeighted) * dr * 5;
      float centreYPosUp = sin(nWeighted / abs(nWeighted) * 90 * TWO_PI / 360) * abs(nWeighted) * dr * 5;
      float centreYPosDown = sin(nWeighted / abs(nWeighted) * 90 * TWO_PI / 360) * abs(nWeighted) * dr * partitions;
      // With nWeighted = 1 and dr = 10: up = 50, down = 35 and the gap is 15, so dx1 = 7.5, dx2 =
      // 15, dy2 = 15, dy1 = 7.5, and the head centre is (-45, 42.5). These values overwrite the
      // straight-arrow fields.
      dx1 = abs(centreYPosDown - centreYPosUp) / 2;
      dx2 = abs(centreYPosDown - centreYPosUp) / 2 + abs(centreYPosDown - centreYPosUp) / 2;
      dy2 = abs(centreYPosDown - centreYPosUp);
      dy1 = abs(centreYPosDown - centreYPosUp) / 2;
      PVector centrePVector = new PVector(centreXPos + abs(centreYPosDown - centreYPosUp), centreYPosUp + (centreYPosDown - centreYPosUp) / 2);

      PVector orX = new PVector(centrePVector.x + axes[0].x * -dx1 + axes[0].y * (dy2), centrePVector.y + axes[1].x * -dx1 + axes[1].y * (dy2));
      PVector orXp = new PVector(centrePVector.x + axes[0].x * dx1 + axes[0].y * (dy2), centrePVector.y + axes[1].x * dx1 + axes[1].y * (dy2));

      // The head outline runs from one shaft end through the tip at centrePVector to the other
      // shaft end, and the ring vertices below continue the same outline.
      beginShape();
      vertex(
              centrePVector.x + orientation[0].x * -dx1 + orientation[0].y * (dy2),
              centrePVector.y + orientation[1].x * -dx1 + orientation[1].y * (dy2)
      );

      vertex(
              centrePVector.x + orientation[0].x * -dx1 + orientation[0].y * (dy1),
              centrePVector.y + orientation[1].x * -dx1 + orientation[1].y * (dy1)
      );
      vertex(
              centrePVector.x + orientation[0].x * -dx2 + orientation[0].y * (dy1),
              centrePVector.y + orientation[1].x * -dx2 + orientation[1].y * (dy1)
      );

      vertex(

              centrePVector.x,
              centrePVector.y
      );

      vertex(
              centrePVector.x + orientation[0].x * dx2 + orientation[0].y * (dy1),
              centrePVector.y + orientation[1].x * dx2 + orientation[1].y * (dy1)
      );

      vertex(
              centrePVector.x + orientation[0].x * dx1 + orientation[0].y * (dy1),
              centrePVector.y + orientation[1].x * dx1 + orientation[1].y * (dy1)
      );

      vertex(
              centrePVector.x + orientation[0].x * dx1 + orientation[0].y * (dy2),
              centrePVector.y + orientation[1].x * dx1 + orientation[1].y * (dy2)
      );

      // The half ring spans 90° to 270° around (-60, 0), with inner radius 3.5·|n|·dr and outer
      // radius 5·|n|·dr (35 and 50 in the example above). The sign only reverses the order in
      // which the two arcs are traced.
      if (nWeighted > 0) {
        for (int i = 90; i < 270; i++) { // i = point number

          // degrees to rads
          centrePVector = new PVector(
                  centre + cos(i * TWO_PI / 360) * abs(nWeighted) * dr * (partitions),
                  sin(i * TWO_PI / 360) * abs(nWeighted) * dr * (partitions));

          vertex(
                  centrePVector.x, centrePVector.y
          );
        }
        for (int i = 270; i > 90; i--) { // i = point number
          // degrees to rads
          centrePVector = new PVector(
                  centre + cos(i * TWO_PI / 360) * abs(nWeighted) * dr * (5),
                  sin(i * TWO_PI / 360) * abs(nWeighted) * dr * (5));
          vertex(
                  centrePVector.x, centrePVector.y
          );
        }
      } else {

        for (int i = 270; i > 90; i--) { // i = point number
          // degrees to rads
          centrePVector = new PVector(
                  centre + cos(i * TWO_PI / 360) * abs(nWeighted) * dr * (5),
                  sin(i * TWO_PI / 360) * abs(nWeighted) * dr * (5));

          vertex(
                  centrePVector.x, centrePVector.y
          );
        }
        for (int i = 90; i < 270; i++) { // i = point number

          // degrees to rads
          centrePVector = new PVector(
                  centre + cos(i * TWO_PI / 360) * abs(nWeighted) * dr * (partitions),
                  sin(i * TWO_PI / 360) * abs(nWeighted) * dr * (partitions));

          vertex(
                  centrePVector.x, centrePVector.y
          );
        }
      }
      endShape();
      popMatrix();
    }

  }



  // Class Member
  class Member {

    /**
     * Holds the undeformed frame, the frame from the last update() (Temp) and the mirrored frame
     * (Reverse).
     */
    float xo;
    float yo;
    PVector orientationX;
    PVector orientationY;
    PVector orientationTempX;
    PVector orientationTempY;
    PVector orientationXReverse;
    PVector orientationYReverse;
    // vectors orientation[0] = x; orientation[1] = y
    PVector[] orientation = new PVector[2];
    PVector[] orientationTemp = new PVector[2];
    PVector[] orientationReverse = new PVector[2];
    PVector z = new PVector(0, 0, 1);

    int nNodes;
    int seed;
    int randExtents;
    PVector[] nodes;
    PVector[] nodesTemp;



    PVector start; // member start and end extremes
    PVector end;
    PVector middle;

    Vect2[] regionVertices = new Vect2[4];
    Vect2[] regionVertices2 = new Vect2[4];
    Vect2[] regionVerticesReverse = new Vect2[4];
    Vect2[] regionVertices2Reverse = new Vect2[4];


    // region widths
    int regionWidth = 200;
    int regionWidth2 = -4000;
    int regionWidthReverse = -200;
    int regionWidth2Reverse = 4000;


    PVector[] tangents;
    PVector[] normals;
    float distanceLoadPos;
    float distancePointsDiagramTemp;

    /**
     * Needs at least two nodes, with the first and last apart, or the orientation has zero length.
     * The frame and the regions are computed once here and do not follow later changes to the
     * shared array.
     */
    Member(PVector[] n, int randSeed, int randExtent ) {

      // randomSeed
      seed = randSeed;
      // randExtent (for shape manipulation)
      randExtents = randExtent;
      // reference to the array of nodes
      nodes = n;
      // dimension nodes
      nNodes = nodes.length;
      nodesTemp = new PVector[nNodes];

      // update the orientation vectors for the current member
      orientationX = new PVector(nodes[nodes.length - 1].x - nodes[0].x, nodes[nodes.length - 1].y - nodes[0].y);
      orientationX.normalize();

      // using cross product => check right hand coordinate system
      orientationY = orientationX.cross(z);
      // update array orientation
      orientation[0] = orientationX;
      orientation[1] = orientationY;


      orientationXReverse = new PVector(orientationX.x * -1, orientationX.y * -1);
      orientationYReverse = new PVector(orientationY.x * -1, orientationY.y * -1);
      orientationReverse[0] = orientationXReverse;
      orientationReverse[1] = orientationYReverse;

      // convenience
      start = new PVector(nodes[0].x, nodes[0].y);
      end = new PVector(nodes[nodes.length - 1].x, nodes[nodes.length - 1].y);

      // regions beside the member, along the y component
      regionVertices[0] = new Vect2(
              start.x, start.y
      );
      regionVertices[1] = new Vect2(
              end.x, end.y
      );
      regionVertices[2] = new Vect2(
              end.x + orientationY.x * regionWidth, end.y + orientationY.y * regionWidth
      );
      regionVertices[3] = new Vect2(
              start.x + orientationY.x * regionWidth, start.y + orientationY.y * regionWidth
      );

      regionVertices2[0] = new Vect2(
              start.x, start.y
      );
      regionVertices2[1] = new Vect2(
              end.x, end.y
      );
      regionVertices2[2] = new Vect2(
              end.x + orientationY.x * regionWidth2, end.y + orientationY.y * regionWidth2
      );
      regionVertices2[3] = new Vect2(
              start.x + orientationY.x * regionWidth2, start.y + orientationY.y * regionWidth2
      );

      regionVerticesReverse[0] = new Vect2(
              start.x, start.y
      );
      regionVerticesReverse[1] = new Vect2(
              end.x, end.y
      );
      regionVerticesReverse[2] = new Vect2(
              end.x + orientationY.x * regionWidthReverse, end.y + orientationY.y * regionWidthReverse
      );
      regionVerticesReverse[3] = new Vect2(
              start.x + orientationY.x * regionWidthReverse, start.y + orientationY.y * regionWidthReverse
      );

      regionVertices2Reverse[0] = new Vect2(
              start.x, start.y
      );
      regionVertices2Reverse[1] = new Vect2(
              end.x, end.y
      );
      regionVertices2Reverse[2] = new Vect2(
              end.x + orientationY.x * regionWidth2Reverse, end.y + orientationY.y * regionWidth2Reverse
      );
      regionVertices2Reverse[3] = new Vect2(
              start.x + orientationY.x * regionWidth2Reverse, start.y + orientationY.y * regionWidth2Reverse
      );
    }

    // plot each member with curves
    public void create() {
      // The end points are passed twice because curveVertex uses the outermost points only as
      // control points; without the duplicates the curve would stop short of the end nodes.
      beginShape();
      curveVertex(nodes[0].x, nodes[0].y);
      //
      //  plot the curvaceous deflected members
      //
      curveVertex(nodes[0].x, nodes[0].y);

      nodesTemp[0] = new PVector(nodes[0].x, nodes[0].y);
      // Reseeding on every call gives the same jitter each frame, so the member does not flicker.
      // The end nodes are never jittered, so joined members stay joined.
      randomSeed(seed);
      for (int i = 1; i < nNodes - 1; i++) {
        nodesTemp[i] = new PVector(
                nodes[i].x + random(-randExtents, randExtents),
                nodes[i].y + random(-randExtents, randExtents)
        );
        curveVertex(nodesTemp[i].x, nodesTemp[i].y);
      }
      nodesTemp[nodes.length - 1] = new PVector(nodes[nNodes - 1].x, nodes[nNodes - 1].y);
      curveVertex(nodesTemp[nNodes - 1].x, nodesTemp[nNodes - 1].y);
      curveVertex(nodesTemp[nNodes - 1].x, nodesTemp[nNodes - 1].y);
      endShape();

    }

    // update the graphical shape
    public void update(PVector[][] translations, int[] freeIndex, int freeNodes, float coeff0, float coeff1, int[] freeIndexes, int memberNumber, boolean weighted) {

      // skip if the free indexes are out of range for this member
      if (freeIndexes[0] > memberNumber * nNodes - 1 || freeIndexes[1] > memberNumber * nNodes - 1) {
        return;
      }

      if (!weighted) {
        // Unweighted draws show only freeIndexes[0]. The freeIndexes[1] column is still read and
        // multiplied by 0, so it must be in range.
        coeff0 = 1;
        coeff1 = 0;
      }

      // first control point
      // drawn over start node
      beginShape();
      nodesTemp[0] = new PVector(
              nodes[0].x + (coeff0 * (translations[0][freeIndexes[0]].x) + coeff1 * (translations[0][freeIndexes[1]].x)),
              nodes[0].y + (coeff0 * (translations[0][freeIndexes[0]].y) + coeff1 * (translations[0][freeIndexes[1]].y)) //
      );
      curveVertex(nodesTemp[0].x, nodesTemp[0].y);
      curveVertex(nodesTemp[0].x, nodesTemp[0].y);


      // translations[node][free index]
      for (int k = 1; k < nodes.length - 1; k++) {

        // Interior points add to nodesTemp, the jittered positions from create(), while the ends
        // start from nodes. create() must fill nodesTemp first, and each further update() without
        // create() adds the translation again.
        nodesTemp[k] = new PVector(
                nodesTemp[k].x + (coeff0 * (translations[k][freeIndexes[0]].x) + coeff1 * (translations[k][freeIndexes[1]].x)),
                nodesTemp[k].y + (coeff0 * (translations[k][freeIndexes[0]].y) + coeff1 * (translations[k][freeIndexes[1]].y))
        );

        // set control point
        curveVertex(nodesTemp[k].x, nodesTemp[k].y);

      }
      // last node
      nodesTemp[nodes.length - 1] = new PVector(
              nodes[nodes.length - 1].x + (coeff0 * (translations[nodes.length - 1][freeIndexes[0]].x) + coeff1 * (translations[nodes.length - 1][freeIndexes[1]].x)),
              nodes[nodes.length - 1].y + (coeff0 * (translations[nodes.length - 1][freeIndexes[0]].y) + coeff1 * (translations[nodes.length - 1][freeIndexes[1]].y)));
      // set control point
      curveVertex(nodesTemp[nodes.length - 1].x, nodesTemp[nodes.length - 1].y);
      curveVertex(nodesTemp[nodes.length - 1].x, nodesTemp[nodes.length - 1].y);
      endShape();

      // evaluate the orientation of the new member

      orientationTempX = new PVector(nodesTemp[nodes.length - 1].x - nodesTemp[0].x, nodesTemp[nodes.length - 1].y - nodesTemp[0].y);
      orientationTempX.normalize();

      // using cross product =>
      orientationTempY = orientationTempX.cross(z);
      // update array orientation
      orientationTemp[0] = orientationTempX;
      orientationTemp[1] = orientationTempY;

    }

    // retrieve the position vector of the point of applied load
    public void getLoadPosition(PVector[][] translations, int[] freeIndex, int freeNodes, float coeff0, float coeff1, int[] freeIndexes, int memberNumber, PVector result, boolean weighted, boolean plane) {
      // result is written in place; on this early return it keeps its previous value.
      if (freeIndexes[0] > memberNumber * nNodes - 1 || freeIndexes[1] > memberNumber * nNodes - 1) {
        return;
      }
      if (!weighted) {
        coeff0 = 1;
        coeff1 = 0;
      }

      if (plane) {
        // o and p get the same displacement: the coefficient-weighted sum of the translations at
        // freeIndex[0] and freeIndex[1].
        PVector o = new PVector(nodes[freeIndex[0]].x + (coeff0 *
                (translations[freeIndex[0]][freeIndexes[0]].x) +
                coeff1 *
                        (translations[freeIndex[1]][freeIndexes[1]].x)),
                nodes[freeIndex[0]].y +
                        (coeff0 *
                                (translations[freeIndex[0]][freeIndexes[0]].y) +
                                coeff1 *
                                        (translations[freeIndex[1]][freeIndexes[1]].y))
        );
        PVector p = new PVector(nodes[freeIndex[1]].x + (coeff0 *
                (translations[freeIndex[0]][freeIndexes[0]].x) +
                coeff1 *
                        (translations[freeIndex[1]][freeIndexes[1]].x)),
                nodes[freeIndex[1]].y +
                        (coeff0 *
                                (translations[freeIndex[0]][freeIndexes[0]].y) +
                                coeff1 *
                                        (translations[freeIndex[1]][freeIndexes[1]].y))
        );
        if (weighted) {
          result.x = coeff0 * o.x + coeff1 * p.x;
          result.y = coeff0 * o.y + coeff1 * p.y;
        } else {
          result.x = o.x;
          result.y = o.y;
        }

      } else {
        if (weighted) {
          // The result lies on the segment only when both coefficients are non-negative and sum to
          // 1. For example, 0.25 and 0.75 between (0,0) and (100,0) give (75,0).
          result.x = (coeff0 * nodes[freeIndex[0]].x + coeff1 * nodes[freeIndex[1]].x);
          result.y = (coeff0 * nodes[freeIndex[0]].y + coeff1 * nodes[freeIndex[1]].y);
        } else {
          // coeff0 is forced to 1 here, so this is node freeIndex[0] undeformed.
          result.x = (coeff0 * nodes[freeIndex[0]].x);
          result.y = (coeff0 * nodes[freeIndex[0]].y);
        }
      }
    }

  }
}
