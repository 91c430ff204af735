import processing.core.PApplet;

public class sketch_02 extends PApplet {
    
    int nMembers = 1;
    /**
     * Computed once, when the sketch object is built, from the values the fields hold at that
     * moment. Assigning nMembers later does not update nLoadCases. nMembers has to stay declared
     * above this line, because a field read by simple name in an initializer must be declared
     * earlier.
     */
    int nLoadCases = nMembers * nMembNodes;
            
    /**
     * A separate field from the scalingFactor inside Shear. Shear's methods read only their own
     * copy, which is set from the argument they receive.
     */
    float scalingFactor;
                            
    /**
     * Holds a table of values per member, member node and load case, filled from fixed
     * coefficients times a scaling factor. Both fill methods write member 0, nodes 0-9 and load
     * cases 0-9 only. The counts given to the constructor must therefore be at least 1, 10 and 10,
     * or the fill throws ArrayIndexOutOfBoundsException. Larger counts leave the extra entries at
     * 0.
     */
    class Shear {
        
        /**
         * Sized [nMembers][nMemberNodes][nLoadCases] by each fill method, and null before the
         * first fill.
         */
        float value[][][]; //member, memberNode, loadCase
        
        /**
         * These shadow the sketch's own nMembers and nLoadCases, and only the constructor
         * arguments set them.
         */
        int nMembers, nMemberNodes, nLoadCases;
        
        /**
         * The last factor passed to a fill method. value already includes it, so changing this
         * field alone does not rescale value.
         */
        float scalingFactor;
        
        
        /**
         * Only records the sizes; value stays null until getValues or getValuesReverse runs.
         */
        Shear(int nMembers, int nMemberNodes, int nLoadCases) {
            this.nMembers = nMembers;
            this.nMemberNodes = nMemberNodes;
            this.nLoadCases = nLoadCases;
        }
                        
        /**
         * In load case k (1 to 8), every node below k gets one negative coefficient and every node
         * from k on gets one positive coefficient, and the two differ by 1. For k = 1, node 0 has
         * -0.9655 and nodes 1-9 have 0.03449, a jump of 0.99999. For k = 3, nodes 0-2 have -0.7405
         * and nodes 3-9 have 0.2595. With scalingFactor 2 the jump becomes about 2.0, and with 0
         * every entry is 0.
         */
        public void getValues(float scalingFactor) {
            this.scalingFactor = scalingFactor;
            // A new array is made on every call, so a reference taken from an earlier call keeps
            // the old numbers. Any entry not written below stays 0.
            value = new float[nMembers][nMemberNodes][nLoadCases];

            // Load case 0 is zero at every node, and so is load case 9, the last entry of each
            // node row.
            value[0][0][0] = 1.0f * this.scalingFactor * 0.0000f;
            value[0][0][1] = 1.0f * this.scalingFactor * -0.9655f;
            value[0][0][2] = 1.0f * this.scalingFactor * -0.8736f;
            value[0][0][3] = 1.0f * this.scalingFactor * -0.7405f;
            value[0][0][4] = 1.0f * this.scalingFactor * -0.5829f;
            value[0][0][5] = 1.0f * this.scalingFactor * -0.4171f;
            value[0][0][6] = 1.0f * this.scalingFactor * -0.2595f;
            value[0][0][7] = 1.0f * this.scalingFactor * -0.1264f;
            value[0][0][8] = 1.0f * this.scalingFactor * -0.03449f;
            value[0][0][9] = 1.0f * this.scalingFactor * 0.0000f;
            value[0][1][0] = 1.0f * this.scalingFactor * 0.0000f;
            value[0][1][1] = 1.0f * this.scalingFactor * 0.03449f;
            value[0][1][2] = 1.0f * this.scalingFactor * -0.8735f;
            value[0][1][3] = 1.0f * this.scalingFactor * -0.7405f;
            value[0][1][4] = 1.0f * this.scalingFactor * -0.5829f;
            value[0][1][5] = 1.0f * this.scalingFactor * -0.4171f;
            value[0][1][6] = 1.0f * this.scalingFactor * -0.2595f;
            value[0][1][7] = 1.0f * this.scalingFactor * -0.1264f;
            value[0][1][8] = 1.0f * this.scalingFactor * -0.03449f;
            value[0][1][9] = 1.0f * this.scalingFactor * 0.0000f;
            value[0][2][0] = 1.0f * this.scalingFactor * 0.0000f;
            value[0][2][1] = 1.0f * this.scalingFactor * 0.03449f;
            value[0][2][2] = 1.0f * this.scalingFactor * 0.1264f;
            value[0][2][3] = 1.0f * this.scalingFactor * -0.7405f;
            value[0][2][4] = 1.0f * this.scalingFactor * -0.5829f;
            value[0][2][5] = 1.0f * this.scalingFactor * -0.4171f;
            value[0][2][6] = 1.0f * this.scalingFactor * -0.2595f;
            value[0][2][7] = 1.0f * this.scalingFactor * -0.1264f;
            value[0][2][8] = 1.0f * this.scalingFactor * -0.03449f;
            value[0][2][9] = 1.0f * this.scalingFactor * 0.0000f;
            value[0][3][0] = 1.0f * this.scalingFactor * 0.0000f;
            value[0][3][1] = 1.0f * this.scalingFactor * 0.03449f;
            value[0][3][2] = 1.0f * this.scalingFactor * 0.1264f;
            value[0][3][3] = 1.0f * this.scalingFactor * 0.2595f;
            value[0][3][4] = 1.0f * this.scalingFactor * -0.5829f;
            value[0][3][5] = 1.0f * this.scalingFactor * -0.4171f;
            value[0][3][6] = 1.0f * this.scalingFactor * -0.2595f;
            value[0][3][7] = 1.0f * this.scalingFactor * -0.1264f;
            value[0][3][8] = 1.0f * this.scalingFactor * -0.03449f;
            value[0][3][9] = 1.0f * this.scalingFactor * 0.0000f;
            value[0][4][0] = 1.0f * this.scalingFactor * 0.0000f;
            value[0][4][1] = 1.0f * this.scalingFactor * 0.03449f;
            value[0][4][2] = 1.0f * this.scalingFactor * 0.1264f;
            value[0][4][3] = 1.0f * this.scalingFactor * 0.2595f;
            value[0][4][4] = 1.0f * this.scalingFactor * 0.4171f;
            value[0][4][5] = 1.0f * this.scalingFactor * -0.4171f;
            value[0][4][6] = 1.0f * this.scalingFactor * -0.2595f;
            value[0][4][7] = 1.0f * this.scalingFactor * -0.1265f;
            value[0][4][8] = 1.0f * this.scalingFactor * -0.03449f;
            value[0][4][9] = 1.0f * this.scalingFactor * 0.0000f;
            value[0][5][0] = 1.0f * this.scalingFactor * 0.0000f;
            value[0][5][1] = 1.0f * this.scalingFactor * 0.03449f;
            value[0][5][2] = 1.0f * this.scalingFactor * 0.1264f;
            value[0][5][3] = 1.0f * this.scalingFactor * 0.2595f;
            value[0][5][4] = 1.0f * this.scalingFactor * 0.4171f;
            value[0][5][5] = 1.0f * this.scalingFactor * 0.5829f;
            value[0][5][6] = 1.0f * this.scalingFactor * -0.2595f;
            value[0][5][7] = 1.0f * this.scalingFactor * -0.1264f;
            value[0][5][8] = 1.0f * this.scalingFactor * -0.03449f;
            value[0][5][9] = 1.0f * this.scalingFactor * 0.0000f;
            value[0][6][0] = 1.0f * this.scalingFactor * 0.0000f;
            value[0][6][1] = 1.0f * this.scalingFactor * 0.03449f;
            value[0][6][2] = 1.0f * this.scalingFactor * 0.1264f;
            value[0][6][3] = 1.0f * this.scalingFactor * 0.2595f;
            value[0][6][4] = 1.0f * this.scalingFactor * 0.4171f;
            value[0][6][5] = 1.0f * this.scalingFactor * 0.5829f;
            value[0][6][6] = 1.0f * this.scalingFactor * 0.7405f;
            value[0][6][7] = 1.0f * this.scalingFactor * -0.1264f;
            value[0][6][8] = 1.0f * this.scalingFactor * -0.03449f;
            value[0][6][9] = 1.0f * this.scalingFactor * 0.0000f;
            value[0][7][0] = 1.0f * this.scalingFactor * 0.0000f;
            value[0][7][1] = 1.0f * this.scalingFactor * 0.03449f;
            value[0][7][2] = 1.0f * this.scalingFactor * 0.1264f;
            value[0][7][3] = 1.0f * this.scalingFactor * 0.2595f;
            value[0][7][4] = 1.0f * this.scalingFactor * 0.4171f;
            value[0][7][5] = 1.0f * this.scalingFactor * 0.5829f;
            value[0][7][6] = 1.0f * this.scalingFactor * 0.7405f;
            value[0][7][7] = 1.0f * this.scalingFactor * 0.8736f;
            value[0][7][8] = 1.0f * this.scalingFactor * -0.03449f;
            value[0][7][9] = 1.0f * this.scalingFactor * 0.0000f;
            value[0][8][0] = 1.0f * this.scalingFactor * 0.0000f;
            value[0][8][1] = 1.0f * this.scalingFactor * 0.03449f;
            value[0][8][2] = 1.0f * this.scalingFactor * 0.1264f;
            value[0][8][3] = 1.0f * this.scalingFactor * 0.2595f;
            value[0][8][4] = 1.0f * this.scalingFactor * 0.4171f;
            value[0][8][5] = 1.0f * this.scalingFactor * 0.5829f;
            value[0][8][6] = 1.0f * this.scalingFactor * 0.7405f;
            value[0][8][7] = 1.0f * this.scalingFactor * 0.8736f;
            value[0][8][8] = 1.0f * this.scalingFactor * 0.9655f;
            value[0][8][9] = 1.0f * this.scalingFactor * 0.0000f;
            value[0][9][0] = 1.0f * this.scalingFactor * 0.0000f;
            value[0][9][1] = 1.0f * this.scalingFactor * 0.03449f;
            value[0][9][2] = 1.0f * this.scalingFactor * 0.1264f;
            value[0][9][3] = 1.0f * this.scalingFactor * 0.2595f;
            value[0][9][4] = 1.0f * this.scalingFactor * 0.4171f;
            value[0][9][5] = 1.0f * this.scalingFactor * 0.5829f;
            value[0][9][6] = 1.0f * this.scalingFactor * 0.7405f;
            value[0][9][7] = 1.0f * this.scalingFactor * 0.8736f;
            value[0][9][8] = 1.0f * this.scalingFactor * 0.9655f;
            value[0][9][9] = 1.0f * this.scalingFactor * 0.0000f;
        }                
        
         /**
          * Every coefficient here is the negation of the one at the same index in getValues, so
          * the result equals getValues(-scalingFactor), except that the stored scalingFactor keeps
          * the sign passed in. An edit to either table needs the mirrored edit in the other to
          * keep them opposite. Here load case k is positive at nodes below k and negative from
          * node k on.
          */
         public void getValuesReverse(float scalingFactor) {
            this.scalingFactor = scalingFactor;
            // As in getValues, each call replaces the array, and entries beyond member 0, node 9
            // and load case 9 stay 0.
            value = new float[nMembers][nMemberNodes][nLoadCases];
            
            value[0][0][0] = 1.0f * this.scalingFactor * 0.0000f;
            value[0][0][1] = 1.0f * this.scalingFactor * 0.9655f;
            value[0][0][2] = 1.0f * this.scalingFactor * 0.8736f;
            value[0][0][3] = 1.0f * this.scalingFactor * 0.7405f;
            value[0][0][4] = 1.0f * this.scalingFactor * 0.5829f;
            value[0][0][5] = 1.0f * this.scalingFactor * 0.4171f;
            value[0][0][6] = 1.0f * this.scalingFactor * 0.2595f;
            value[0][0][7] = 1.0f * this.scalingFactor * 0.1264f;
            value[0][0][8] = 1.0f * this.scalingFactor * 0.03449f;
            value[0][0][9] = 1.0f * this.scalingFactor * 0.0000f;
            value[0][1][0] = 1.0f * this.scalingFactor * 0.0000f;
            value[0][1][1] = 1.0f * this.scalingFactor * -0.03449f;
            value[0][1][2] = 1.0f * this.scalingFactor * 0.8735f;
            value[0][1][3] = 1.0f * this.scalingFactor * 0.7405f;
            value[0][1][4] = 1.0f * this.scalingFactor * 0.5829f;
            value[0][1][5] = 1.0f * this.scalingFactor * 0.4171f;
            value[0][1][6] = 1.0f * this.scalingFactor * 0.2595f;
            value[0][1][7] = 1.0f * this.scalingFactor * 0.1264f;
            value[0][1][8] = 1.0f * this.scalingFactor * 0.03449f;
            value[0][1][9] = 1.0f * this.scalingFactor * 0.0000f;
            value[0][2][0] = 1.0f * this.scalingFactor * 0.0000f;
            value[0][2][1] = 1.0f * this.scalingFactor * -0.03449f;
            value[0][2][2] = 1.0f * this.scalingFactor * -0.1264f;
            value[0][2][3] = 1.0f * this.scalingFactor * 0.7405f;
            value[0][2][4] = 1.0f * this.scalingFactor * 0.5829f;
            value[0][2][5] = 1.0f * this.scalingFactor * 0.4171f;
            value[0][2][6] = 1.0f * this.scalingFactor * 0.2595f;
            value[0][2][7] = 1.0f * this.scalingFactor * 0.1264f;
            value[0][2][8] = 1.0f * this.scalingFactor * 0.03449f;
            value[0][2][9] = 1.0f * this.scalingFactor * 0.0000f;
            value[0][3][0] = 1.0f * this.scalingFactor * 0.0000f;
            value[0][3][1] = 1.0f * this.scalingFactor * -0.03449f;
            value[0][3][2] = 1.0f * this.scalingFactor * -0.1264f;
            value[0][3][3] = 1.0f * this.scalingFactor * -0.2595f;
            value[0][3][4] = 1.0f * this.scalingFactor * 0.5829f;
            value[0][3][5] = 1.0f * this.scalingFactor * 0.4171f;
            value[0][3][6] = 1.0f * this.scalingFactor * 0.2595f;
            value[0][3][7] = 1.0f * this.scalingFactor * 0.1264f;
            value[0][3][8] = 1.0f * this.scalingFactor * 0.03449f;
            value[0][3][9] = 1.0f * this.scalingFactor * 0.0000f;
            value[0][4][0] = 1.0f * this.scalingFactor * 0.0000f;
            value[0][4][1] = 1.0f * this.scalingFactor * -0.03449f;
            value[0][4][2] = 1.0f * this.scalingFactor * -0.1264f;
            value[0][4][3] = 1.0f * this.scalingFactor * -0.2595f;
            value[0][4][4] = 1.0f * this.scalingFactor * -0.4171f;
            value[0][4][5] = 1.0f * this.scalingFactor * 0.4171f;
            value[0][4][6] = 1.0f * this.scalingFactor * 0.2595f;
            value[0][4][7] = 1.0f * this.scalingFactor * 0.1265f;
            value[0][4][8] = 1.0f * this.scalingFactor * 0.03449f;
            value[0][4][9] = 1.0f * this.scalingFactor * 0.0000f;
            value[0][5][0] = 1.0f * this.scalingFactor * 0.0000f;
            value[0][5][1] = 1.0f * this.scalingFactor * -0.03449f;
            value[0][5][2] = 1.0f * this.scalingFactor * -0.1264f;
            value[0][5][3] = 1.0f * this.scalingFactor * -0.2595f;
            value[0][5][4] = 1.0f * this.scalingFactor * -0.4171f;
            value[0][5][5] = 1.0f * this.scalingFactor * -0.5829f;
            value[0][5][6] = 1.0f * this.scalingFactor * 0.2595f;
            value[0][5][7] = 1.0f * this.scalingFactor * 0.1264f;
            value[0][5][8] = 1.0f * this.scalingFactor * 0.03449f;
            value[0][5][9] = 1.0f * this.scalingFactor * 0.0000f;
            value[0][6][0] = 1.0f * this.scalingFactor * 0.0000f;
            value[0][6][1] = 1.0f * this.scalingFactor * -0.03449f;
            value[0][6][2] = 1.0f * this.scalingFactor * -0.1264f;
            value[0][6][3] = 1.0f * this.scalingFactor * -0.2595f;
            value[0][6][4] = 1.0f * this.scalingFactor * -0.4171f;
            value[0][6][5] = 1.0f * this.scalingFactor * -0.5829f;
            value[0][6][6] = 1.0f * this.scalingFactor * -0.7405f;
            value[0][6][7] = 1.0f * this.scalingFactor * 0.1264f;
            value[0][6][8] = 1.0f * this.scalingFactor * 0.03449f;
            value[0][6][9] = 1.0f * this.scalingFactor * 0.0000f;
            value[0][7][0] = 1.0f * this.scalingFactor * 0.0000f;
            value[0][7][1] = 1.0f * this.scalingFactor * -0.03449f;
            value[0][7][2] = 1.0f * this.scalingFactor * -0.1264f;
            value[0][7][3] = 1.0f * this.scalingFactor * -0.2595f;
            value[0][7][4] = 1.0f * this.scalingFactor * -0.4171f;
            value[0][7][5] = 1.0f * this.scalingFactor * -0.5829f;
            value[0][7][6] = 1.0f * this.scalingFactor * -0.7405f;
            value[0][7][7] = 1.0f * this.scalingFactor * -0.8736f;
            value[0][7][8] = 1.0f * this.scalingFactor * 0.03449f;
            value[0][7][9] = 1.0f * this.scalingFactor * 0.0000f;
            value[0][8][0] = 1.0f * this.scalingFactor * 0.0000f;
            value[0][8][1] = 1.0f * this.scalingFactor * -0.03449f;
            value[0][8][2] = 1.0f * this.scalingFactor * -0.1264f;
            value[0][8][3] = 1.0f * this.scalingFactor * -0.2595f;
            value[0][8][4] = 1.0f * this.scalingFactor * -0.4171f;
            value[0][8][5] = 1.0f * this.scalingFactor * -0.5829f;
            value[0][8][6] = 1.0f * this.scalingFactor * -0.7405f;
            value[0][8][7] = 1.0f * this.scalingFactor * -0.8736f;
            value[0][8][8] = 1.0f * this.scalingFactor * -0.9655f;
            value[0][8][9] = 1.0f * this.scalingFactor * 0.0000f;
            value[0][9][0] = 1.0f * this.scalingFactor * 0.0000f;
            value[0][9][1] = 1.0f * this.scalingFactor * -0.03449f;
            value[0][9][2] = 1.0f * this.scalingFactor * -0.1264f;
            value[0][9][3] = 1.0f * this.scalingFactor * -0.2595f;
            value[0][9][4] = 1.0f * this.scalingFactor * -0.4171f;
            value[0][9][5] = 1.0f * this.scalingFactor * -0.5829f;
            value[0][9][6] = 1.0f * this.scalingFactor * -0.7405f;
            value[0][9][7] = 1.0f * this.scalingFactor * -0.8736f;
            value[0][9][8] = 1.0f * this.scalingFactor * -0.9655f;
            value[0][9][9] = 1.0f * this.scalingFactor * 0.0000f;
        }
        
    }
                
}
