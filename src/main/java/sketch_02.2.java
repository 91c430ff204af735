import controlP5.Textlabel;
import controlP5.Toggle;

import processing.core.PApplet;
import processing.core.PImage;
import processing.core.PVector;

public class sketch_02 extends PApplet {


    /**
     * Field initializers run top to bottom, so nMembers and nMembNodes must be declared before
     * nLoadCases; with these values nLoadCases = 1 * 10 = 10.
     */
    int nMember,                                                                         //index of the current member

        nMembers = 1,                                                                        //number of members
        nMembNodes = 10,                                                                                    //number of element nodes
        scketchiness = 0,
        nLoadCases = nMembers * nMembNodes;                                                                    

    /**
     * These arrays and result holders are sized from the counts above at construction, so changing
     * a count afterwards does not resize them.
     */
    Member[] member = new Member[nMembers];
    Displacements nodesDisplacements =  new Displacements(nMembers, nMembNodes, nLoadCases);
    BendingMoments elementsBendingMoments = new BendingMoments(nMembers, nMembNodes, nLoadCases);
    Shear elementsShear = new Shear(nMembers, nMembNodes, nLoadCases);
    LoadArrow load = new LoadArrow(), reaction = new LoadArrow(), momentReaction = new LoadArrow();
    PVector loadPosition = new PVector();
    float scalingFactor, scalingFactorBM, scalingFactorDF, sfBM = 10;
    int[] closestPoints = new int[2];
    float dist0, dist1;
    int[] loadCase = new int[2];
    boolean mouseClose, mouseCloseReverse, loadArrowIsInside, loadArrowIsInsideReverse, dragged;

    /**
     * draw writes supports[0] and supports[1] every frame, so this array needs at least two slots.
     */
    supportCondition supports[] = new supportCondition[nSupports];
    supportReactions suppReactions = new supportReactions(nSupports, nLoadCases);

    PVector xy[] = new PVector[2], yx[] = new PVector[2];

    Toggle t1, t2, t3, t4, t5, t6;
    Textlabel txt1, txt2, txt3;
    int textColor = color(50);
    PImage  sketch_02_2;

    PImage backGround;
    float fade, fade2, fade3, fade4;
    boolean isDeformedShapeShown = false;

    public void draw() {
        noFill();
        strokeWeight(5);
        if (PApplet.parseInt(t4.value()) == 0) {

            background(backGround);

            t1.setVisible(false);
            t1.setValue(0);

            t2.setVisible(false);
            t2.setValue(0);

            t3.setVisible(false);
            t3.setValue(0);

            t5.setVisible(false);
            t5.setValue(0);

            t6.setVisible(false);
            t6.setValue(0);


            image(sketch_02_2, width/2 - 35, height/2 - 10);
            // tint only affects images drawn after it, so this fade reaches sketch_02_2 on the
            // following frame.
            tint(255, 255, 255, fade);

            fade4 = 255;

            // fade starts at 0 and rises by 10, reaching 260 after 26 frames; the overshoot past
            // 255 is what lets the block below run.
            if (fade < 255) {
                fade += 10;
                fade3+= .9f;

                textColor = color(fade);
                t4.setColorLabel(textColor);
                t4.setColorBackground(color(fade3));

                txt1.setColorValue(textColor);
                txt2.setColorValue(textColor);
                txt3.setColorValue(textColor);
            }
            // fade2 is 0 until draw mode sets it to 255, so this fade-out only runs after
            // returning from draw mode. It then drops by 5 for 41 frames (255 to 50) while fade3
            // falls by 0.9 each frame.
            if(fade > 255 & fade2 > 50){
                t4.captionLabel().set(" draw model");
                textColor = color(fade2);
                t4.setColorLabel(textColor);
                fade3-=.9f;
                t4.setColorBackground(color(fade3));
                fade2-=5;

            }
        }

        if (PApplet.parseInt(t4.value()) == 1) {

            background(backGround);

            t1.setVisible(true);
            t2.setVisible(true);
            t3.setVisible(true);
            t5.setVisible(true);
            t6.setVisible(true);
            txt1.setVisible(true);
            txt2.setVisible(true);
            txt3.setVisible(true);
            // Resetting these here makes the next return to render mode replay the caption fade
            // from 255 and the button background from 230.
            fade2 = 255;
            fade3 = 230;
            t4.captionLabel().set(" show render");
            stroke(fade4);
            // The stroke steps 255, 253 … 51, 49 and then holds at 49; render mode puts it back to
            // 255.
            if (fade4>50) {
                fade4-= 2;
            }

            // fade falls from 260 by 5 and stops exactly at 0 after 52 frames.
            if (fade > 0) {
                fade -= 5;

                image(sketch_02_2, width/2 - 35, height/2 - 10);
                tint(255, 255, 255, fade);
                // Labels stop updating once fade reaches 50, so their grey stays at 55, the last
                // value above 50.
                if (fade > 50) {
                    textColor = color(fade);
                    t1.setColorLabel(textColor);
                    t2.setColorLabel(textColor);
                    t3.setColorLabel(textColor);
                    t4.setColorLabel(textColor);
                    t5.setColorLabel(textColor);
                    t6.setColorLabel(textColor);

                    txt1.setColorValue(textColor);
                    txt2.setColorValue(textColor);
                    txt3.setColorValue(textColor);
                }
            }


            // The undeformed members are drawn every frame in draw mode, before any diagram
            // overlays.
            for (int i = 0; i < member.length; i++) {
                smooth();
                member[i].create();
            }


            if (dragged) {                                                                              //disply graphics according to sliders values

                if (mouseClose) { //if mouse is close to load arrow

                    nodesDisplacements.getValues(scalingFactorDF);

                    // Both closest node indices must be below nMembNodes before they are used for
                    // per-node data.
                    if (closestPoints[0] < nMembNodes && closestPoints[1] < nMembNodes) {

                        if (PApplet.parseInt(t6.value()) == 1) {
                            isDeformedShapeShown = true;
                            // Clearing again wipes the undeformed members drawn above, so only the
                            // deformed shape remains.
                            background(backGround);
                            for (int i = 0; i < member.length; i++) {
                                smooth();
                                member[i].update(nodesDisplacements.value[i], closestPoints, nMember, dist0, dist1, loadCase, nMembers, loadArrowIsInside);
                            }
                            // loadPosition is passed to getLoadPosition before updateLoad and the
                            // diagram calls use it, so keep this order.
                            member[nMember].getLoadPosition(nodesDisplacements.value[nMember], closestPoints, nMember, dist0, dist1, loadCase, nMembers, loadPosition, loadArrowIsInside, isDeformedShapeShown);
                            noSmooth();
                            load.updateLoad(scalingFactor, loadPosition, member[nMember].orientation);
                        } else {
                            isDeformedShapeShown = false;
                            member[nMember].getLoadPosition(nodesDisplacements.value[nMember], closestPoints, nMember, dist0, dist1, loadCase, nMembers, loadPosition, loadArrowIsInside, isDeformedShapeShown);
                            noSmooth();
                            load.updateLoad(scalingFactor, loadPosition, member[nMember].orientation);
                        }
                        if (PApplet.parseInt(t1.value()) == 1) {
                            noSmooth();
                            if (PApplet.parseInt(t6.value()) == 0) {
                                elementsBendingMoments.getValues(scalingFactorBM);
                                for (int i = 0; i < member.length; i++) {
                                    member[i].drawBendingMoment(elementsBendingMoments.value[i], closestPoints, nMember, i, dist0, dist1, loadCase, nMembers, loadPosition, loadArrowIsInside);
                                }
                            } else {
                                // With the deformed shape shown, the bending moment scale is
                                // raised by sfBM (10).
                                elementsBendingMoments.getValues(scalingFactorBM + sfBM);
                                for (int i = 0; i < member.length; i++) {
                                    member[i].drawBendingMoment(elementsBendingMoments.value[i], closestPoints, nMember, i, dist0, dist1, loadCase, nMembers, loadPosition, loadArrowIsInside);
                                }
                            }
                        }

                        if (PApplet.parseInt(t2.value()) == 1) {

                            // Shear is scaled with the bending moment factor, not a separate one.
                            elementsShear.getValues(scalingFactorBM);

                            noSmooth();
                            for (int i = 0; i < member.length; i++) {
                                member[i].drawShear(elementsShear.value[i], closestPoints, nMember, i, dist0, dist1, loadCase, nMembers, loadPosition, loadArrowIsInside);
                            }
                        }

                        if (PApplet.parseInt(t3.value()) == 1) {

                            // Support reactions are read at a scale of 1; the arrow size comes
                            // from scalingFactor below.
                            suppReactions.getValues(1);
                            suppReactions.getMomentValues(1);

                            for (int i = 0; i < supports.length; i++) {

                                noSmooth();

                                // The same reaction arrow draws both components: the y component
                                // with xy, then the x component with yx. Each call receives the
                                // values for both load cases together with dist0 and dist1.
                                reaction.updateReaction(scalingFactor, supports[i].origin, xy, suppReactions.value[i][loadCase[0]].y, suppReactions.value[i][loadCase[1]].y, dist0, dist1, loadArrowIsInside);

                                reaction.updateReaction(scalingFactor, supports[i].origin, yx, suppReactions.value[i][loadCase[0]].x, suppReactions.value[i][loadCase[1]].x, dist0, dist1, loadArrowIsInside);

                                momentReaction.updateMomentReaction(scalingFactor, supports[i].origin, supports[i].orientation, suppReactions.momentValue[i][loadCase[0]], suppReactions.momentValue[i][loadCase[1]], dist0, dist1, loadArrowIsInside);
                            }
                        }
                    }
                }

                // Mirrors the branch above, but uses the Reverse getters, loadArrowIsInsideReverse
                // and orientationReverse.
                if (mouseCloseReverse) { //if mouse is close to load arrow

                    if (closestPoints[0] < nMembNodes && closestPoints[1] < nMembNodes) {

                        nodesDisplacements.getValuesReverse(scalingFactorDF);

                        if (PApplet.parseInt(t6.value()) == 1) {
                            isDeformedShapeShown = true;
                            background(backGround);
                            for (int i = 0; i < member.length; i++) {
                                smooth();
                                member[i].update(nodesDisplacements.value[i], closestPoints, nMember, dist0, dist1, loadCase, nMembers, loadArrowIsInsideReverse);
                            }
                            member[nMember].getLoadPosition(nodesDisplacements.value[nMember], closestPoints, nMember, dist0, dist1, loadCase, nMembers, loadPosition, loadArrowIsInsideReverse, isDeformedShapeShown);
                            noSmooth();
                            load.updateLoad(scalingFactor, loadPosition, member[nMember].orientationReverse);
                        } else {
                            isDeformedShapeShown = false;
                            member[nMember].getLoadPosition(nodesDisplacements.value[nMember], closestPoints, nMember, dist0, dist1, loadCase, nMembers, loadPosition, loadArrowIsInsideReverse, isDeformedShapeShown);
                            noSmooth();
                            load.updateLoad(scalingFactor, loadPosition, member[nMember].orientationReverse);
                        }
                        if (PApplet.parseInt(t1.value()) == 1) {
                            noSmooth();

                            if (PApplet.parseInt(t6.value()) == 0) {
                                elementsBendingMoments.getValuesReverse(scalingFactorBM);
                                for (int i = 0; i < member.length; i++) {
                                    member[i].drawBendingMoment(elementsBendingMoments.value[i], closestPoints, nMember, i, dist0, dist1, loadCase, nMembers, loadPosition, loadArrowIsInsideReverse);
                                }
                            } else {
                                elementsBendingMoments.getValuesReverse(scalingFactorBM + sfBM);  
                                for (int i = 0; i < member.length; i++) {
                                    member[i].drawBendingMoment(elementsBendingMoments.value[i], closestPoints, nMember, i, dist0, dist1, loadCase, nMembers, loadPosition, loadArrowIsInsideReverse);
                                }
                            }
                        }

                        if (PApplet.parseInt(t2.value()) == 1) {

                            elementsShear.getValuesReverse(scalingFactorBM);
                            noSmooth();

                            for (int i = 0; i < member.length; i++) {
                                member[i].drawShear(elementsShear.value[i], closestPoints, nMember, i, dist0, dist1, loadCase, nMembers, loadPosition, loadArrowIsInsideReverse);
                            }
                        }

                        if (PApplet.parseInt(t3.value()) == 1) {

                            suppReactions.getValuesReverse(1);
                            suppReactions.getMomentValuesReverse(1);


                            for (int i = 0; i < supports.length; i++) {

                                noSmooth();

                                reaction.updateReaction(scalingFactor, supports[i].origin, xy, suppReactions.value[i][loadCase[0]].y, suppReactions.value[i][loadCase[1]].y, dist0, dist1, loadArrowIsInsideReverse);

                                reaction.updateReaction(scalingFactor, supports[i].origin, yx, suppReactions.value[i][loadCase[0]].x, suppReactions.value[i][loadCase[1]].x, dist0, dist1, loadArrowIsInsideReverse);

                                momentReaction.updateMomentReaction(scalingFactor, supports[i].origin, supports[i].orientation, suppReactions.momentValue[i][loadCase[0]], suppReactions.momentValue[i][loadCase[1]], dist0, dist1, loadArrowIsInsideReverse);
                            }
                        }
                    }
                }
                
                stroke(50);
                // Supports are rebuilt every frame from member 0's current nodesTemp ends, so they
                // follow the displaced shape. The second one is flipped by -180 at the last node.
                supports[0] = new supportCondition(member[0].nodesTemp[0], member[0].orientation, false, 0, 0, scketchiness);
                supports[1] = new supportCondition(member[0].nodesTemp[nMembNodes-1], member[0].orientation, true, -180 , 1, scketchiness);
                smooth();
                supports[0].encastre(50);
                supports[1].encastre(50);

            } else {
                // When nothing is dragged, the supports sit on member 0's start and end points.
                supports[0] = new supportCondition(member[0].start, member[0].orientation, false, 0, 0, scketchiness);
                supports[1] = new supportCondition(member[0].end, member[0].orientation, true, -180, 1, scketchiness);
                smooth();
                supports[0].encastre(50);
                supports[1].encastre(50);
            }
        }
    }  



    /**
     * Holds per-member, per-node, per-load-case axial values alongside a scaling factor.
     */
    class Axial {

        float[][][] value;                                                        // [member's number][m.node's number][loadcase's number]

        int nMembers,                                                             // number of members
        nMemberNodes,                                                             // number of the member's nodes
        nLoadCases;                                                               // number of load cases

        float scalingFactor;                                                      // scaling factor

        /**
         * value stays null until getValues or getValuesReverse is called.
         */
        Axial (int nMembers, int nMemberNodes, int nLoadCases) {

            this.nMembers = nMembers;
            this.nMemberNodes = nMemberNodes;
            this.nLoadCases = nLoadCases;
        }


        /**
         * Each call replaces value with a new array of nMembers × nMemberNodes × nLoadCases
         * floats, e.g. 1 × 10 × 10 = 100. Code that kept the previous array keeps the old one.
         */
        public void getValues(float scalingFactor) { 

            this.scalingFactor = scalingFactor;

            value = new float[nMembers][nMemberNodes][nLoadCases];
        }

        public void getValuesReverse(float scalingFactor) { 

            this.scalingFactor = scalingFactor;

            value = new float[nMembers][nMemberNodes][nLoadCases];
        }


    }// class Axial end


}
