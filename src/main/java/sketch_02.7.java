import point2line.Vect2;

import processing.core.PApplet;
import processing.core.PVector;

/**
 * nLoadCases is computed once, from the field initializers, when the sketch is constructed.
 * Changing nMembers afterwards does not update it.
 */
public class sketch_02 extends PApplet {
    // matrix dimension (number of members), needed in many functions
    int nMembers = 1;
    // load cases in total
    int nLoadCases = nMembers * nMembNodes;
    // scaling factor of the imported values
    float scalingFactor;


    /* --------------------------
     * Member Class
     * -------------------------- */


    class Member {

        // small helper function needed for the points sort out class
        public void pointsSortDistance(float[] arrayDistance, Vect2 [] arrayPtsA, Vect2 [] arrayPtsB, PVector [] arrayFillColor)
        {
                        // Bubble sort into ascending order of arrayDistance. Every swap is applied
                        // to arrayPtsA, arrayPtsB and arrayFillColor as well, so entries that
                        // share an index stay together. The pass length comes from arrayPtsA, so
                        // the other three arrays need at least as many entries. With fewer than
                        // two points the inner loop never runs and nothing changes. The arrays are
                        // reordered in place.
                        PVector tempPt = new PVector();

                        // is in the lines table, so temporarily saved as a line
                        Vect2 save2Vect2 = new Vect2();

                        Vect2 temp = new Vect2();

                        // just a loop counter
                        int ctr = 0;

                        // just a logical help tool
                        boolean idle;

                        // start sorting
                        do
                        {
                                // the loop ends if it is true by default
                                idle = true;

                                // start looking from the first point to the second to last
                                for(int i = 0; i < arrayPtsA.length - 1; i++)
                                {
                                        // compare the point, if the next one is a smaller value swap
                                        if(arrayDistance[i + 1] < arrayDistance[i])
                                        {
                                                // this is going to happen minimum 1 time during the loop overcrossing
                                                // notify the loop to go again, because the list is not sorted a yet
                                                idle = false;

                                                // the larger entrys are being swapped
                                                // temporarily save the larger value to sort
                                                float tempLarger = arrayDistance[i];

                                                // The strict < leaves equal distances in their input
                                                // order. A NaN distance never compares smaller, so
                                                // it never causes a swap. Each pass makes n - 1
                                                // comparisons, and up to n passes run: 9 comparisons
                                                // and up to 10 passes for 10 points.
                                                arrayDistance[i] = arrayDistance[i + 1];

                                                // Finishes the swap from tempLarger, because slot i
                                                // was already overwritten with the next value.
                                                arrayDistance[i + 1] = tempLarger;

                                                // temporarily save pointer and fill color
                                                temp = new Vect2(arrayPtsA[i].x, arrayPtsA[i].y);

                                                // Slot i takes the next entry's reference, while the
                                                // entry moved to i + 1 is a new Vect2 built from x
                                                // and y rather than the caller's original object.
                                                arrayPtsA[i] = arrayPtsA[i + 1];

                                                arrayPtsA[i + 1] = temp;

                                                // Saved before slot i is overwritten, so the color
                                                // moves with its distance. A null entry throws a
                                                // NullPointerException here once it is swapped.
                                                tempPt = new PVector(arrayFillColor[i].x, arrayFillColor[i].y);

                                                arrayFillColor[i] = arrayFillColor[i + 1];

                                                arrayFillColor[i + 1] = tempPt;

                                                // The arrayPtsB partner moves by the same index, so
                                                // each pair of points stays with its distance and
                                                // color.
                                                save2Vect2 = new Vect2(arrayPtsB[i].x, arrayPtsB[i].y);

                                                arrayPtsB[i] = arrayPtsB[i + 1];

                                                arrayPtsB[i + 1] = save2Vect2;

                                        }

                                }

                        }
                        // do all that until the loop ends
                        while(! (idle));

        }

        // small helper function needed for the points sort out class
        public void pointsSortDistance(float[] arrayDistance, PVector [] arrayPts1, PVector [] arrayPts2, PVector [] arrayFillColor)
        {
                        // Same sort for PVector point pairs with fill colors. The pass length
                        // comes from arrayPts1, so arrayDistance, arrayPts2 and arrayFillColor
                        // need at least arrayPts1.length entries. Arrays of length 0 or 1 leave
                        // the loop at once.
                        PVector tempPt = new PVector();

                        // is in the lines table, so temporarily saved as a line
                        PVector save2Vect2 = new PVector();

                        PVector temp = new PVector();

                        // just a loop counter
                        int ctr = 0;

                        // just a logical help tool
                        boolean idle;

                        // start sorting
                        do
                        {
                                // the loop ends if it is true by default
                                idle = true;

                                // start looking from the first point to the second to last
                                for(int i = 0; i < arrayPts1.length - 1; i++)
                                {
                                        // compare the point, if the next one is a smaller value swap
                                        if(arrayDistance[i + 1] < arrayDistance[i])
                                        {
                                                // this is going to happen minimum 1 time during the loop overcrossing
                                                // notify the loop to go again, because the list is not sorted a yet
                                                idle = false;

                                                // the smaller entrys are being swapped
                                                // temporarily save the value to sort
                                                float tempSmaller = arrayDistance[i];

                                                // Strict <, so equal distances keep their order and
                                                // a NaN never moves. The do loop only stops after a
                                                // full pass with no swap.
                                                arrayDistance[i] = arrayDistance[i + 1];

                                                // Completes the swap from tempSmaller, saved before
                                                // slot i was overwritten.
                                                arrayDistance[i + 1] = tempSmaller;

                                                // temporarily save pointer and fill color
                                                temp = new PVector(arrayPts1[i].x, arrayPts1[i].y);

                                                // The entry moved to i + 1 is a new PVector built
                                                // from x and y only, so its z is 0 and it is not the
                                                // caller's original object.
                                                arrayPts1[i] = arrayPts1[i + 1];

                                                arrayPts1[i + 1] = temp;

                                                tempPt = new PVector(arrayFillColor[i].x, arrayFillColor[i].y);

                                                arrayFillColor[i] = arrayFillColor[i + 1];

                                                arrayFillColor[i + 1] = tempPt;

                                                // The arrayPts2 partner moves by the same index,
                                                // keeping both ends of each pair aligned with their
                                                // distance.
                                                save2Vect2 = new PVector(arrayPts2[i].x, arrayPts2[i].y);

                                                arrayPts2[i] = arrayPts2[i + 1];

                                                arrayPts2[i + 1] = save2Vect2;

                                        }

                                }

                        }
                        // do all that until the loop ends
                        while(! (idle));

        }

        // small helper function needed for the points sort out class
        public void pointsSortDistance(float[] arrayDistance, PVector [] arrayPts1, PVector [] arrayPts2)
        {
                        // is in the lines table, so temporarily saved as a point
                        PVector save2Vect2 = new PVector();

                        // Same sort without fill colors. arrayDistance and arrayPts2 need at least
                        // arrayPts1.length entries. A null array throws a NullPointerException,
                        // and fewer than two points change nothing.
                        PVector temp = new PVector();

                        // just a loop counter
                        int ctr = 0;

                        // just a logical help tool
                        boolean idle;

                        // start sorting
                        do
                        {
                                // the loop ends if it is true by default
                                idle = true;

                                // start looking from the first point to the second to last
                                for(int i = 0; i < arrayPts1.length - 1; i++)
                                {
                                        // compare the point, if the next one is a smaller value swap
                                        if(arrayDistance[i + 1] < arrayDistance[i])
                                        {
                                                // this is going to happen minimum 1 time during the loop overcrossing
                                                // notify the loop to go again, because the list is not sorted a yet
                                                idle = false;

                                                // the smaller entrys are being swapped
                                                // temporarily save the value to sort
                                                float tempSmaller = arrayDistance[i];

                                                // Strict <, so the sort keeps equal distances in
                                                // input order, and a NaN distance never triggers a
                                                // swap.
                                                arrayDistance[i] = arrayDistance[i + 1];

                                                arrayDistance[i + 1] = tempSmaller;

                                                // temporarily save the points
                                                temp = new PVector(arrayPts1[i].x, arrayPts1[i].y);

                                                // The entry moved to i + 1 is rebuilt from x and y,
                                                // so its z is 0.
                                                arrayPts1[i] = arrayPts1[i + 1];

                                                arrayPts1[i + 1] = temp;

                                                // Moving arrayPts2 by the same index keeps it paired
                                                // with arrayPts1 and the distance.
                                                save2Vect2 = new PVector(arrayPts2[i].x, arrayPts2[i].y);

                                                arrayPts2[i] = arrayPts2[i + 1];

                                                arrayPts2[i + 1] = save2Vect2;

                                        }

                                }

                        }
                        // do all that until the loop ends
                        while(! (idle));

        }

    }

    /* --------------------------
     * Nodes Class
     * -------------------------- */

    class Nodes {
        // all node coordinates stored as a m(x) n table of PVectors

        PVector coordinates[][];

        // to not always pass trough variables around and keep track of parameters it is better to use function defaulted variables
        int nMembers, nMemberNodes;

        // the scaling factor of imported points
        float scalingFactor;

        // values regarding where to start drawing on window
        int xOffset;

        int yOffset;

        // constructor
        Nodes(int tempMembers, int tempMemberNodes)
        {
                                        // Only stores the sizes. coordinates stays null until
                                        // getValues runs.
                                        nMembers = tempMembers;

                                        // getValues writes coordinates[0][0] through [0][9]
                                        // without checking these sizes. nMembers must be at least
                                        // 1 and nMemberNodes at least 10, or it throws an
                                        // ArrayIndexOutOfBoundsException.
                                        nMemberNodes = tempMemberNodes;

        }

        // read in values to local variable, put in the origin for a local origin
        public void getValues(float tempScaleF)
        {
                                        // the scaling factor of imported coordinates
                                        scalingFactor = tempScaleF;

                                        // initialize the coordinates point matrix
                                        coordinates = new PVector[nMembers][nMemberNodes];

                                        // put in the first origin
                                        coordinates[0][0] = new PVector(230 + scalingFactor * 0.000000f, 400 + -1 * scalingFactor * 0.000000f);

                                        // Each node sits at 230 + scalingFactor * x across and 400
                                        // - scalingFactor * y down. The -1 flips y because window
                                        // y grows downward. With scalingFactor 30 this node lands
                                        // at (250, 400).
                                        coordinates[0][1] = new PVector(230 + scalingFactor * 0.6666667f, 400 + -1 * scalingFactor * 0.000000f);

                                        coordinates[0][2] = new PVector(230 + scalingFactor * 1.333333f, 400 + -1 * scalingFactor * 0.000000f);

                                        coordinates[0][3] = new PVector(230 + scalingFactor * 2.000000f, 400 + -1 * scalingFactor * 0.000000f);

                                        coordinates[0][4] = new PVector(230 + scalingFactor * 2.666667f, 400 + -1 * scalingFactor * 0.000000f);

                                        coordinates[0][5] = new PVector(230 + scalingFactor * 3.333333f, 400 + -1 * scalingFactor * 0.000000f);

                                        coordinates[0][6] = new PVector(230 + scalingFactor * 4.000000f, 400 + -1 * scalingFactor * 0.000000f);

                                        coordinates[0][7] = new PVector(230 + scalingFactor * 4.666667f, 400 + -1 * scalingFactor * 0.000000f);

                                        coordinates[0][8] = new PVector(230 + scalingFactor * 5.333333f, 400 + -1 * scalingFactor * 0.000000f);

                                        // The ten nodes step by 2/3 from 0 to 6, so the member
                                        // spans 6 * scalingFactor across, e.g. 180 at
                                        // scalingFactor 30, ending at x = 410.
                                        coordinates[0][9] = new PVector(230 + scalingFactor * 6.000000f, 400 + -1 * scalingFactor * 0.000000f);

        }

    }
    /* --------------------------
     * Displacements Class
     * -------------------------- */
   // (nAmount of Members x member length x load cases)
    class Displacements {
        // all Displacement Vectors

        PVector value[][][];

        // all Displacement reverse Vectors
        PVector valueReverse[][][];

        // to not always pass through variables around and keep track of parameters it is better to use function defaulted variables
        int nMembers, nMemberNodes, nNLoadCases;

        // the scaling factor of imported values
        float scalingFactor;

        // constructor
        Displacements(int tempMembers, int tempMemberNodes, int tempLoadCases)
        {
                                        // Only stores the sizes. value stays null until getValues
                                        // runs.
                                        nMembers = tempMembers;

                                        // getValues writes value[0][0..9][0..9] directly, so the
                                        // member count must be at least 1 and the node count at
                                        // least 10.
                                        nMemberNodes = tempMemberNodes;

                                        // The count stored here sets the third dimension of value
                                        // in getValues. The entries written there reach index 9,
                                        // so anything under 10 throws an
                                        // ArrayIndexOutOfBoundsException.
                                        nLoadCases = tempLoadCases;

        }

        // read in values to local variable, put in the origin for a local origin
        public void getValues(float tempScaleF)
        {
                                        // the scaling factor of imported coordinates
                                        scalingFactor = tempScaleF;

                                        // initialize the displacement matrix
                                        value = new PVector[nMembers][nMemberNodes][nLoadCases];

                                        // put in the first origin
                                        value[0][0][0] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * 0.000000f);

                                        // Indexed as value[member][node][loadCase]. Every x is 0,
                                        // and y is negated as in the node coordinates, so a
                                        // negative input becomes a positive window offset.
                                        value[0][0][1] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * 0.000000f);

                                        value[0][0][2] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * 0.000000f);

                                        value[0][0][3] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * 0.000000f);

                                        value[0][0][4] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * 0.000000f);

                                        value[0][0][5] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * 0.000000f);

                                        value[0][0][6] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * 0.000000f);

                                        value[0][0][7] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * 0.000000f);

                                        value[0][0][8] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * 0.000000f);

                                        value[0][0][9] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * 0.000000f);

                                        value[0][1][0] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * 0.000000f);

                                        // The table is mirrored two ways: value[0][i][j] equals
                                        // value[0][j][i] and value[0][9 - i][9 - j]. For example,
                                        // value[0][1][3] and value[0][3][1] both hold -5.898e-08,
                                        // and value[0][1][1] matches value[0][8][8]. Changing one
                                        // entry while keeping that pattern means changing up to
                                        // four together.
                                        value[0][1][1] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * -2.66e-08f);

                                        value[0][1][2] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * -5.032e-08f);

                                        value[0][1][3] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * -5.898e-08f);

                                        value[0][1][4] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * -5.627e-08f);

                                        value[0][1][5] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * -4.582e-08f);

                                        value[0][1][6] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * -3.131e-08f);

                                        value[0][1][7] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * -1.64e-08f);

                                        value[0][1][8] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * -4.742e-09f);

                                        value[0][1][9] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * 0.000000f);

                                        value[0][2][0] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * 0.000000f);

                                        value[0][2][1] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * -5.032e-08f);

                                        value[0][2][2] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * -1.362e-07f);

                                        value[0][2][3] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * -1.808e-07f);

                                        value[0][2][4] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * -1.817e-07f);

                                        value[0][2][5] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * -1.522e-07f);

                                        value[0][2][6] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * -1.059e-07f);

                                        value[0][2][7] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * -5.618e-08f);

                                        value[0][2][8] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * -1.64e-08f);

                                        value[0][2][9] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * 0.000000f);

                                        value[0][3][0] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * 0.000000f);

                                        value[0][3][1] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * -5.898e-08f);

                                        value[0][3][2] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * -1.808e-07f);

                                        value[0][3][3] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * -2.868e-07f);

                                        value[0][3][4] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * -3.143e-07f);

                                        value[0][3][5] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * -2.75e-07f);

                                        value[0][3][6] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * -1.963e-07f);

                                        value[0][3][7] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * -1.059e-07f);

                                        value[0][3][8] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * -3.131e-08f);

                                        value[0][3][9] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * 0.000000f);

                                        value[0][4][0] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * 0.000000f);

                                        value[0][4][1] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * -5.627e-08f);

                                        value[0][4][2] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * -1.817e-07f);

                                        value[0][4][3] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * -3.143e-07f);

                                        // The largest magnitude, -3.923e-07, sits at
                                        // value[0][4][4] and value[0][5][5]. At scalingFactor 1e8
                                        // it becomes a y offset of about 39.2, while at
                                        // scalingFactor 30 it is about 0.0000118.
                                        value[0][4][4] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * -3.923e-07f);

                                        value[0][4][5] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * -3.697e-07f);

                                        value[0][4][6] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * -2.75e-07f);

                                        value[0][4][7] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * -1.522e-07f);

                                        value[0][4][8] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * -4.582e-08f);

                                        value[0][4][9] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * 0.000000f);

                                        value[0][5][0] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * 0.000000f);

                                        value[0][5][1] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * -4.582e-08f);

                                        value[0][5][2] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * -1.522e-07f);

                                        value[0][5][3] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * -2.75e-07f);

                                        value[0][5][4] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * -3.697e-07f);

                                        value[0][5][5] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * -3.923e-07f);

                                        value[0][5][6] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * -3.143e-07f);

                                        value[0][5][7] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * -1.817e-07f);

                                        value[0][5][8] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * -5.627e-08f);

                                        value[0][5][9] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * 0.000000f);

                                        value[0][6][0] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * 0.000000f);

                                        value[0][6][1] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * -3.131e-08f);

                                        value[0][6][2] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * -1.059e-07f);

                                        value[0][6][3] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * -1.963e-07f);

                                        value[0][6][4] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * -2.75e-07f);

                                        value[0][6][5] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * -3.143e-07f);

                                        value[0][6][6] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * -2.868e-07f);

                                        value[0][6][7] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * -1.808e-07f);

                                        value[0][6][8] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * -5.898e-08f);

                                        value[0][6][9] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * 0.000000f);

                                        value[0][7][0] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * 0.000000f);

                                        value[0][7][1] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * -1.64e-08f);

                                        value[0][7][2] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * -5.618e-08f);

                                        value[0][7][3] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * -1.059e-07f);

                                        value[0][7][4] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * -1.522e-07f);

                                        value[0][7][5] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * -1.817e-07f);

                                        value[0][7][6] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * -1.808e-07f);

                                        value[0][7][7] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * -1.362e-07f);

                                        value[0][7][8] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * -5.032e-08f);

                                        value[0][7][9] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * 0.000000f);

                                        value[0][8][0] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * 0.000000f);

                                        value[0][8][1] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * -4.742e-09f);

                                        value[0][8][2] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * -1.64e-08f);

                                        value[0][8][3] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * -3.131e-08f);

                                        value[0][8][4] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * -4.582e-08f);

                                        value[0][8][5] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * -5.627e-08f);

                                        value[0][8][6] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * -5.898e-08f);

                                        value[0][8][7] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * -5.032e-08f);

                                        value[0][8][8] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * -2.66e-08f);

                                        value[0][8][9] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * 0.000000f);

                                        // Node 9 is zero in every load case, as node 0 is above.
                                        // Load cases 0 and 9 are zero for every node.
                                        value[0][9][0] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * 0.000000f);

                                        value[0][9][1] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * 0.000000f);

                                        value[0][9][2] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * 0.000000f);

                                        value[0][9][3] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * 0.000000f);

                                        value[0][9][4] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * 0.000000f);

                                        value[0][9][5] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * 0.000000f);

                                        value[0][9][6] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * 0.000000f);

                                        value[0][9][7] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * 0.000000f);

                                        value[0][9][8] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * 0.000000f);

                                        value[0][9][9] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * 0.000000f);

        }

    }
}
