import processing.core.PApplet;

public class sketch_02 extends PApplet {

  int nMembers = 1;
  /**
   * One load case per member node, so with a single member this is just the node count.
   */
  int nLoadCases = nMembers * nMembNodes;
  float scalingFactor;

  /**
   * Bending moment at each member node under each load case, filled from fixed coefficients
   * multiplied by a scale.
   */
  class BendingMoments {

    // indexed as [member][member node][load case]
    float[][][] value;
    /**
     * These shadow the sketch fields of the same names. The methods below read only these copies.
     */
    int nMembers, nMemberNodes, nLoadCases;
    float scalingFactor;

    /**
     * Only records the sizes. value stays null until getValues or getValuesReverse runs, so read
     * it only after one of them.
     */
    BendingMoments(int nMembers, int nMemberNodes, int nLoadCases) {
      this.nMembers = nMembers;
      this.nMemberNodes = nMemberNodes;
      this.nLoadCases = nLoadCases;
    }


    /**
     * Fills a hard-coded table for member 0, nodes 0 to 9 and load cases 0 to 9. The sizes given
     * to the constructor must therefore be at least 1, 10 and 10, or the stores throw
     * ArrayIndexOutOfBoundsException. The table keeps value[0][i][j] == value[0][9-i][9-j]; keep
     * that pairing when editing a coefficient.
     */
    public void getValues(float scalingFactor) {

      this.scalingFactor = scalingFactor;

      // A fresh array is made on each call, so values from an earlier call are dropped and any
      // outside reference to the old array no longer sees updates.
      value = new float[nMembers][nMemberNodes][nLoadCases];

      // Load cases 0 and 9 are zero at every node. With a positive scale, -1 * scale * 0.0F gives
      // -0.0F, which == treats as 0 but Float.compare and Float.equals do not.
      value[0][0][0] = -1*this.scalingFactor*0.0F;
      // Each entry is -scalingFactor times its coefficient. With scalingFactor 2 this gives -1 * 2
      // * -0.5262 = 1.0524.
      value[0][0][1] = -1*this.scalingFactor*-0.5262F;
      value[0][0][2] = -1*this.scalingFactor*-0.8058F;
      value[0][0][3] = -1*this.scalingFactor*-0.8883F;
      value[0][0][4] = -1*this.scalingFactor*-0.8228F;
      value[0][0][5] = -1*this.scalingFactor*-0.6587F;
      value[0][0][6] = -1*this.scalingFactor*-0.4450F;
      value[0][0][7] = -1*this.scalingFactor*-0.2312F;
      value[0][0][8] = -1*this.scalingFactor*-0.06644F;
      value[0][0][9] = -1*this.scalingFactor*0.0F;
      value[0][1][0] = -1*this.scalingFactor*0.0F;
      value[0][1][1] = -1*this.scalingFactor*0.1175F;
      value[0][1][2] = -1*this.scalingFactor*-0.2235F;
      value[0][1][3] = -1*this.scalingFactor*-0.3946F;
      value[0][1][4] = -1*this.scalingFactor*-0.4342F;
      value[0][1][5] = -1*this.scalingFactor*-0.3806F;
      value[0][1][6] = -1*this.scalingFactor*-0.2721F;
      value[0][1][7] = -1*this.scalingFactor*-0.1469F;
      value[0][1][8] = -1*this.scalingFactor*-0.04345F;
      value[0][1][9] = -1*this.scalingFactor*0.0F;
      value[0][2][0] = -1*this.scalingFactor*0.0F;
      value[0][2][1] = -1*this.scalingFactor*0.09453F;
      value[0][2][2] = -1*this.scalingFactor*0.3589F;
      value[0][2][3] = -1*this.scalingFactor*0.09909F;
      value[0][2][4] = -1*this.scalingFactor*-0.04561F;
      value[0][2][5] = -1*this.scalingFactor*-0.1025F;
      value[0][2][6] = -1*this.scalingFactor*-0.09909F;
      value[0][2][7] = -1*this.scalingFactor*-0.06260F;
      value[0][2][8] = -1*this.scalingFactor*-0.02045F;
      value[0][2][9] = -1*this.scalingFactor*0.0F;
      value[0][3][0] = -1*this.scalingFactor*0.0F;
      value[0][3][1] = -1*this.scalingFactor*0.07153F;
      value[0][3][2] = -1*this.scalingFactor*0.2746F;
      value[0][3][3] = -1*this.scalingFactor*0.5928F;
      value[0][3][4] = -1*this.scalingFactor*0.3430F;
      value[0][3][5] = -1*this.scalingFactor*0.1755F;
      value[0][3][6] = -1*this.scalingFactor*0.07388F;
      value[0][3][7] = -1*this.scalingFactor*0.02170F;
      value[0][3][8] = -1*this.scalingFactor*0.002544F;
      value[0][3][9] = -1*this.scalingFactor*0.0F;
      value[0][4][0] = -1*this.scalingFactor*0.0F;
      value[0][4][1] = -1*this.scalingFactor*0.04853F;
      value[0][4][2] = -1*this.scalingFactor*0.1903F;
      value[0][4][3] = -1*this.scalingFactor*0.4198F;
      value[0][4][4] = -1*this.scalingFactor*0.7316F;
      value[0][4][5] = -1*this.scalingFactor*0.4536F;
      value[0][4][6] = -1*this.scalingFactor*0.2468F;
      value[0][4][7] = -1*this.scalingFactor*0.1060F;
      value[0][4][8] = -1*this.scalingFactor*0.02554F;
      value[0][4][9] = -1*this.scalingFactor*0.0F;
      value[0][5][0] = -1*this.scalingFactor*0.0F;
      value[0][5][1] = -1*this.scalingFactor*0.02554F;
      value[0][5][2] = -1*this.scalingFactor*0.1060F;
      value[0][5][3] = -1*this.scalingFactor*0.2468F;
      value[0][5][4] = -1*this.scalingFactor*0.4536F;
      value[0][5][5] = -1*this.scalingFactor*0.7316F;
      value[0][5][6] = -1*this.scalingFactor*0.4198F;
      value[0][5][7] = -1*this.scalingFactor*0.1903F;
      value[0][5][8] = -1*this.scalingFactor*0.04853F;
      value[0][5][9] = -1*this.scalingFactor*0.0F;
      value[0][6][0] = -1*this.scalingFactor*0.0F;
      value[0][6][1] = -1*this.scalingFactor*0.002544F;
      value[0][6][2] = -1*this.scalingFactor*0.02170F;
      value[0][6][3] = -1*this.scalingFactor*0.07388F;
      value[0][6][4] = -1*this.scalingFactor*0.1755F;
      value[0][6][5] = -1*this.scalingFactor*0.3430F;
      value[0][6][6] = -1*this.scalingFactor*0.5928F;
      value[0][6][7] = -1*this.scalingFactor*0.2746F;
      value[0][6][8] = -1*this.scalingFactor*0.07153F;
      value[0][6][9] = -1*this.scalingFactor*0.0F;
      value[0][7][0] = -1*this.scalingFactor*0.0F;
      value[0][7][1] = -1*this.scalingFactor*-0.02045F;
      value[0][7][2] = -1*this.scalingFactor*-0.06260F;
      value[0][7][3] = -1*this.scalingFactor*-0.09909F;
      value[0][7][4] = -1*this.scalingFactor*-0.1025F;
      value[0][7][5] = -1*this.scalingFactor*-0.04561F;
      value[0][7][6] = -1*this.scalingFactor*0.09909F;
      value[0][7][7] = -1*this.scalingFactor*0.3589F;
      value[0][7][8] = -1*this.scalingFactor*0.09453F;
      value[0][7][9] = -1*this.scalingFactor*0.0F;
      value[0][8][0] = -1*this.scalingFactor*0.0F;
      value[0][8][1] = -1*this.scalingFactor*-0.04345F;
      value[0][8][2] = -1*this.scalingFactor*-0.1469F;
      value[0][8][3] = -1*this.scalingFactor*-0.2721F;
      value[0][8][4] = -1*this.scalingFactor*-0.3806F;
      value[0][8][5] = -1*this.scalingFactor*-0.4342F;
      value[0][8][6] = -1*this.scalingFactor*-0.3946F;
      value[0][8][7] = -1*this.scalingFactor*-0.2235F;
      value[0][8][8] = -1*this.scalingFactor*0.1175F;
      value[0][8][9] = -1*this.scalingFactor*0.0F;
      value[0][9][0] = -1*this.scalingFactor*0.0F;
      value[0][9][1] = -1*this.scalingFactor*-0.06644F;
      value[0][9][2] = -1*this.scalingFactor*-0.2312F;
      value[0][9][3] = -1*this.scalingFactor*-0.4450F;
      value[0][9][4] = -1*this.scalingFactor*-0.6587F;
      value[0][9][5] = -1*this.scalingFactor*-0.8228F;
      value[0][9][6] = -1*this.scalingFactor*-0.8883F;
      value[0][9][7] = -1*this.scalingFactor*-0.8058F;
      value[0][9][8] = -1*this.scalingFactor*-0.5262F;
      value[0][9][9] = -1*this.scalingFactor*0.0F;
    }

    /**
     * Every coefficient here is the negation of the one at the same index in getValues, so
     * getValuesReverse(s) fills the same table as getValues(-s). The same minimum sizes apply.
     */
    public void getValuesReverse(float scalingFactor) {

      this.scalingFactor = scalingFactor;

      // Same reallocation as in getValues, so the two methods overwrite each other's table and
      // scalingFactor, and the last call wins.
      value = new float[nMembers][nMemberNodes][nLoadCases];

      value[0][0][0] = -1*this.scalingFactor*0.0F;
      value[0][0][1] = -1*this.scalingFactor*0.5262F;
      value[0][0][2] = -1*this.scalingFactor*0.8058F;
      value[0][0][3] = -1*this.scalingFactor*0.8883F;
      value[0][0][4] = -1*this.scalingFactor*0.8228F;
      value[0][0][5] = -1*this.scalingFactor*0.6587F;
      value[0][0][6] = -1*this.scalingFactor*0.4450F;
      value[0][0][7] = -1*this.scalingFactor*0.2312F;
      value[0][0][8] = -1*this.scalingFactor*0.06644F;
      value[0][0][9] = -1*this.scalingFactor*0.0F;
      value[0][1][0] = -1*this.scalingFactor*0.0F;
      value[0][1][1] = -1*this.scalingFactor*-0.1175F;
      value[0][1][2] = -1*this.scalingFactor*0.2235F;
      value[0][1][3] = -1*this.scalingFactor*0.3946F;
      value[0][1][4] = -1*this.scalingFactor*0.4342F;
      value[0][1][5] = -1*this.scalingFactor*0.3806F;
      value[0][1][6] = -1*this.scalingFactor*0.2721F;
      value[0][1][7] = -1*this.scalingFactor*0.1469F;
      value[0][1][8] = -1*this.scalingFactor*0.04345F;
      value[0][1][9] = -1*this.scalingFactor*0.0F;
      value[0][2][0] = -1*this.scalingFactor*0.0F;
      value[0][2][1] = -1*this.scalingFactor*-0.09453F;
      value[0][2][2] = -1*this.scalingFactor*-0.3589F;
      value[0][2][3] = -1*this.scalingFactor*-0.09909F;
      value[0][2][4] = -1*this.scalingFactor*0.04561F;
      value[0][2][5] = -1*this.scalingFactor*0.1025F;
      value[0][2][6] = -1*this.scalingFactor*0.09909F;
      value[0][2][7] = -1*this.scalingFactor*0.06260F;
      value[0][2][8] = -1*this.scalingFactor*0.02045F;
      value[0][2][9] = -1*this.scalingFactor*0.0F;
      value[0][3][0] = -1*this.scalingFactor*0.0F;
      value[0][3][1] = -1*this.scalingFactor*-0.07153F;
      value[0][3][2] = -1*this.scalingFactor*-0.2746F;
      value[0][3][3] = -1*this.scalingFactor*-0.5928F;
      value[0][3][4] = -1*this.scalingFactor*-0.3430F;
      value[0][3][5] = -1*this.scalingFactor*-0.1755F;
      value[0][3][6] = -1*this.scalingFactor*-0.07388F;
      value[0][3][7] = -1*this.scalingFactor*-0.02170F;
      value[0][3][8] = -1*this.scalingFactor*-0.002544F;
      value[0][3][9] = -1*this.scalingFactor*0.0F;
      value[0][4][0] = -1*this.scalingFactor*0.0F;
      value[0][4][1] = -1*this.scalingFactor*-0.04853F;
      value[0][4][2] = -1*this.scalingFactor*-0.1903F;
      value[0][4][3] = -1*this.scalingFactor*-0.4198F;
      value[0][4][4] = -1*this.scalingFactor*-0.7316F;
      value[0][4][5] = -1*this.scalingFactor*-0.4536F;
      value[0][4][6] = -1*this.scalingFactor*-0.2468F;
      value[0][4][7] = -1*this.scalingFactor*-0.1060F;
      value[0][4][8] = -1*this.scalingFactor*-0.02554F;
      value[0][4][9] = -1*this.scalingFactor*0.0F;
      value[0][5][0] = -1*this.scalingFactor*0.0F;
      value[0][5][1] = -1*this.scalingFactor*-0.02554F;
      value[0][5][2] = -1*this.scalingFactor*-0.1060F;
      value[0][5][3] = -1*this.scalingFactor*-0.2468F;
      value[0][5][4] = -1*this.scalingFactor*-0.4536F;
      value[0][5][5] = -1*this.scalingFactor*-0.7316F;
      value[0][5][6] = -1*this.scalingFactor*-0.4198F;
      value[0][5][7] = -1*this.scalingFactor*-0.1903F;
      value[0][5][8] = -1*this.scalingFactor*-0.04853F;
      value[0][5][9] = -1*this.scalingFactor*0.0F;
      value[0][6][0] = -1*this.scalingFactor*0.0F;
      value[0][6][1] = -1*this.scalingFactor*-0.002544F;
      value[0][6][2] = -1*this.scalingFactor*-0.02170F;
      value[0][6][3] = -1*this.scalingFactor*-0.07388F;
      value[0][6][4] = -1*this.scalingFactor*-0.1755F;
      value[0][6][5] = -1*this.scalingFactor*-0.3430F;
      value[0][6][6] = -1*this.scalingFactor*-0.5928F;
      value[0][6][7] = -1*this.scalingFactor*-0.2746F;
      value[0][6][8] = -1*this.scalingFactor*-0.07153F;
      value[0][6][9] = -1*this.scalingFactor*0.0F;
      value[0][7][0] = -1*this.scalingFactor*0.0F;
      value[0][7][1] = -1*this.scalingFactor*0.02045F;
      value[0][7][2] = -1*this.scalingFactor*0.06260F;
      value[0][7][3] = -1*this.scalingFactor*0.09909F;
      value[0][7][4] = -1*this.scalingFactor*0.1025F;
      value[0][7][5] = -1*this.scalingFactor*0.04561F;
      value[0][7][6] = -1*this.scalingFactor*-0.09909F;
      value[0][7][7] = -1*this.scalingFactor*-0.3589F;
      value[0][7][8] = -1*this.scalingFactor*-0.09453F;
      value[0][7][9] = -1*this.scalingFactor*0.0F;
      value[0][8][0] = -1*this.scalingFactor*0.0F;
      value[0][8][1] = -1*this.scalingFactor*0.04345F;
      value[0][8][2] = -1*this.scalingFactor*0.1469F;
      value[0][8][3] = -1*this.scalingFactor*0.2721F;
      value[0][8][4] = -1*this.scalingFactor*0.3806F;
      value[0][8][5] = -1*this.scalingFactor*0.4342F;
      value[0][8][6] = -1*this.scalingFactor*0.3946F;
      value[0][8][7] = -1*this.scalingFactor*0.2235F;
      value[0][8][8] = -1*this.scalingFactor*-0.1175F;
      value[0][8][9] = -1*this.scalingFactor*0.0F;
      value[0][9][0] = -1*this.scalingFactor*0.0F;
      value[0][9][1] = -1*this.scalingFactor*0.06644F;
      value[0][9][2] = -1*this.scalingFactor*0.2312F;
      value[0][9][3] = -1*this.scalingFactor*0.4450F;
      value[0][9][4] = -1*this.scalingFactor*0.6587F;
      value[0][9][5] = -1*this.scalingFactor*0.8228F;
      value[0][9][6] = -1*this.scalingFactor*0.8883F;
      value[0][9][7] = -1*this.scalingFactor*0.8058F;
      value[0][9][8] = -1*this.scalingFactor*0.5262F;
      value[0][9][9] = -1*this.scalingFactor*0.0F;
    }
  }
}
