import processing.core.PApplet;
import processing.core.PVector;

public class sketch_02 extends PApplet {
    int nMembers = 1;
    /**
     * Evaluated once, when the sketch object is built, so a later change to nMembers or nMembNodes
     * does not change it. With one member it equals nMembNodes.
     */
    int nLoadCases = nMembers * nMembNodes;
    float scalingFactor;

    // Storage for displacements
    class Displacements {
        /**
         * These fields shadow the sketch's nMembers and scalingFactor. The array below is sized
         * from these inner copies, while nLoadCases comes from the sketch. They start at zero, so
         * they must be set before getValuesReverse is called.
         */
        int nMembers;
        int nMemberNodes;
        float scalingFactor;
        /**
         * Indexed as [member][node][load case], and each entry holds an x and a y.
         */
        PVector value[][][];

        /**
         * Builds a new array on every call, so an array fetched earlier keeps the old scaling.
         * Needs nMembers of at least 1, and nMemberNodes and nLoadCases of at least 10, or the
         * assignments below throw ArrayIndexOutOfBoundsException. Any slot past member 0, node 9
         * or load case 9 stays null.
         */
        public void getValuesReverse(float scalingFactor) {
            // Every entry below reads this field, so it has to be set before the array is filled.
            this.scalingFactor = scalingFactor;

            value = new PVector[nMembers][nMemberNodes][nLoadCases];

            // Each x is scalingFactor times zero. That gives 0 for any finite factor, but NaN for
            // an infinite or NaN factor. Each y is the listed magnitude times -scalingFactor, so a
            // positive factor gives y values of zero or below. For example, a factor of 1e6 turns
            // [0][4][4] into (0, -0.3923).
            value[0][0][0] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*0F);
            value[0][0][1] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*0F);
            value[0][0][2] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*0F);
            value[0][0][3] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*0F);
            value[0][0][4] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*0F);
            value[0][0][5] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*0F);
            value[0][0][6] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*0F);
            value[0][0][7] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*0F);
            value[0][0][8] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*0F);
            value[0][0][9] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*0F);
            // The table is symmetric: value[0][i][j] equals both value[0][j][i] and
            // value[0][9-i][9-j]. For example, [0][1][2], [0][2][1], [0][7][8] and [0][8][7] all
            // hold 5.032E-8. Editing one entry without its mirrors breaks this.
            value[0][1][0] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*0F);
            value[0][1][1] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*2.66E-8F);
            value[0][1][2] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*5.032E-8F);
            value[0][1][3] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*5.898E-8F);
            value[0][1][4] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*5.627E-8F);
            value[0][1][5] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*4.582E-8F);
            value[0][1][6] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*3.131E-8F);
            value[0][1][7] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*1.64E-8F);
            value[0][1][8] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*4.742E-9F);
            value[0][1][9] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*0F);
            value[0][2][0] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*0F);
            value[0][2][1] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*5.032E-8F);
            value[0][2][2] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*1.362E-7F);
            value[0][2][3] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*1.808E-7F);
            value[0][2][4] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*1.817E-7F);
            value[0][2][5] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*1.522E-7F);
            value[0][2][6] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*1.059E-7F);
            value[0][2][7] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*5.618E-8F);
            value[0][2][8] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*1.64E-8F);
            value[0][2][9] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*0F);
            value[0][3][0] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*0F);
            value[0][3][1] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*5.898E-8F);
            value[0][3][2] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*1.808E-7F);
            value[0][3][3] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*2.868E-7F);
            value[0][3][4] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*3.143E-7F);
            value[0][3][5] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*2.75E-7F);
            value[0][3][6] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*1.963E-7F);
            value[0][3][7] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*1.059E-7F);
            value[0][3][8] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*3.131E-8F);
            value[0][3][9] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*0F);
            value[0][4][0] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*0F);
            value[0][4][1] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*5.627E-8F);
            value[0][4][2] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*1.817E-7F);
            value[0][4][3] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*3.143E-7F);
            // The largest magnitude, 3.923E-7, sits on the diagonal at [0][4][4] and [0][5][5].
            // Values fall off toward the first and last nodes and load cases.
            value[0][4][4] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*3.923E-7F);
            value[0][4][5] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*3.697E-7F);
            value[0][4][6] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*2.75E-7F);
            value[0][4][7] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*1.522E-7F);
            value[0][4][8] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*4.582E-8F);
            value[0][4][9] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*0F);
            value[0][5][0] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*0F);
            value[0][5][1] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*4.582E-8F);
            value[0][5][2] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*1.522E-7F);
            value[0][5][3] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*2.75E-7F);
            value[0][5][4] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*3.697E-7F);
            value[0][5][5] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*3.923E-7F);
            value[0][5][6] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*3.143E-7F);
            value[0][5][7] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*1.817E-7F);
            value[0][5][8] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*5.627E-8F);
            value[0][5][9] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*0F);
            value[0][6][0] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*0F);
            value[0][6][1] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*3.131E-8F);
            value[0][6][2] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*1.059E-7F);
            value[0][6][3] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*1.963E-7F);
            value[0][6][4] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*2.75E-7F);
            value[0][6][5] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*3.143E-7F);
            value[0][6][6] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*2.868E-7F);
            value[0][6][7] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*1.808E-7F);
            value[0][6][8] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*5.898E-8F);
            value[0][6][9] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*0F);
            value[0][7][0] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*0F);
            value[0][7][1] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*1.64E-8F);
            value[0][7][2] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*5.618E-8F);
            value[0][7][3] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*1.059E-7F);
            value[0][7][4] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*1.522E-7F);
            value[0][7][5] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*1.817E-7F);
            value[0][7][6] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*1.808E-7F);
            value[0][7][7] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*1.362E-7F);
            value[0][7][8] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*5.032E-8F);
            value[0][7][9] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*0F);
            value[0][8][0] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*0F);
            value[0][8][1] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*4.742E-9F);
            value[0][8][2] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*1.64E-8F);
            value[0][8][3] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*3.131E-8F);
            value[0][8][4] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*4.582E-8F);
            value[0][8][5] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*5.627E-8F);
            value[0][8][6] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*5.898E-8F);
            value[0][8][7] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*5.032E-8F);
            value[0][8][8] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*2.66E-8F);
            value[0][8][9] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*0F);
            // Node 9, like node 0, is zero for every load case, and load cases 0 and 9 are zero at
            // every node.
            value[0][9][0] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*0F);
            value[0][9][1] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*0F);
            value[0][9][2] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*0F);
            value[0][9][3] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*0F);
            value[0][9][4] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*0F);
            value[0][9][5] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*0F);
            value[0][9][6] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*0F);
            value[0][9][7] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*0F);
            value[0][9][8] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*0F);
            value[0][9][9] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*0F);
        }
    }
}
