import controlP5.ControlFont;
import controlP5.ControlP5;
import controlP5.Textlabel;
import controlP5.Toggle;

import point2line.Space2;
import point2line.Vect2;

import processing.core.PApplet;
import processing.core.PFont;
import processing.core.PImage;
import processing.core.PVector;

@SuppressWarnings("serial")
public class sketch_02 extends PApplet {

   // Axial force values per member, member node and load case
   class Axial {
     float[][][] value;
     int nMembers;
     int nMemberNodes;
     int nLoadCases;
     float scalingFactor;

     Axial(int nMembers, int nMemberNodes, int nLoadCases) {
       this.nMembers = nMembers;
       this.nMemberNodes = nMemberNodes;
       this.nLoadCases = nLoadCases;
     }

     /**
      * Allocates a fresh zeroed array on every call, discarding earlier values; value stays null
      * until this runs.
      */
     public void getValues(float scalingFactor) {
       this.scalingFactor = scalingFactor;
       value = new float[nMembers][nMemberNodes][nLoadCases];
     }

     public void getValuesReverse(float scalingFactor) {
       this.scalingFactor = scalingFactor;
       value = new float[nMembers][nMemberNodes][nLoadCases];
     }
   }
	
	int nMember, nMembers = 1, nMembNodes = 10, nSupports = 2;
	int seed = 5;
	int scketchiness = 0;
	float magDefault = 40;
	float magnitudeMax = 100;
		
	/**
	 * Field initializers run in textual order, so nMembers and nMembNodes must stay declared
	 * above; with 1 member of 10 nodes this gives 10 load cases.
	 */
	int nLoadCases = nMembers*nMembNodes;
	int nNodes = nMembers*nMembNodes - 2;
	
	 
   Member member[] = new Member[nMembers];
   Nodes nodes = new Nodes(nMembers, nMembNodes);
   Displacements nodesDisplacements = new Displacements(nMembers, nMembNodes, nLoadCases);
   BendingMoments elementsBendingMoments = new BendingMoments(nMembers, nMembNodes, nLoadCases);
   Shear elementsShear = new Shear(nMembers, nMembNodes, nLoadCases);
   Axial elementsAxial = new Axial(nMembers, nMembNodes, nLoadCases);
   LoadArrow load = new LoadArrow();
   LoadArrow reaction = new LoadArrow();
   LoadArrow momentReaction = new LoadArrow();
     
   PVector loadPosition = new PVector();
   
   Vect2 mouse = new Vect2();
   Vect2 linePoint0 = new Vect2();
   Vect2 linePoint1 = new Vect2();
   Vect2 linePoint0D = new Vect2();
   Vect2 linePoint1D = new Vect2();
   Vect2 cP = new Vect2();
   Vect2 cPProj = new Vect2();
   Vect2 cPD = new Vect2();
   PVector[] projAxis = new PVector[2]; 
   float distanceToMember;
   float scalingFactor;
   float scalingFactorBM;
   float scalingFactorDF;
   float sfBM = 10f;
   float mindis0;
   float mindis1;
   int[] closestPoints = new int[2]; 
   float d0;
   float d1;
   float d;
   float dist0;
   float dist1;
   int[] loadCase = new int[2];

   boolean mouseClose;
   boolean mouseCloseReverse;
   
   boolean isInside; 
   boolean isInsideReverse;
   boolean loadArrowIsInside;
   boolean loadArrowIsInsideReverse;
   boolean dragged;
   
   supportCondition supports[] = new supportCondition[nSupports];
   supportReactions suppReactions = new supportReactions(nSupports, nLoadCases);

   PVector x = new PVector(1, 0, 0);
   PVector y = new PVector(0, -1, 0);
   PVector[] xy = new PVector[2];
   PVector[] yx = new PVector[2];
   
   ControlP5 controlP5;
   ControlP5 controlP5_2;
   int dy = 25;
   PVector firstTogglePosition = new PVector(1000, 120, 0);
   Toggle t1;
   Toggle t2;
   Toggle t3;
   Toggle t4;
   Toggle t5;
   Toggle t6;
   Textlabel txt1;
   Textlabel txt2;
   Textlabel txt3;
   Textlabel txt4;
   int toggle;
   PFont myFont1;
   PFont myFont2;
   ControlFont font1;
   ControlFont font2;
   
   int textColor = color(50);
   int backgroundButton = color(230);
   
   PImage sketch_02_2;
   PImage backGround;
   
   boolean fadeImage;
   boolean showImage; 
	
   float fade;
   float fade2;
   float fade3;
   float fade4;
   
   boolean isDeformedShapeShown = false;
	
   public void setup() {
	 size(1200, 765);
	 
     sketch_02_2 = loadImage("sketch_" + "02" + ".jpg");
     backGround = loadImage("background" + ".jpg");
     
     // Processing requires a background image to match the window size, so the image must be 1200
     // x 765.
     background(backGround);
     imageMode(CENTER);
     showImage = true;
     fade = 255;
     fade2 = 0;
     fade3 = 230;
     fade4 = 255;
       
     stroke(0); 
     fill(0);   
     
     myFont1 = createFont("Arial Bold", 15, true);
     myFont2 = createFont("Arial", 11, true);
     font1 = new ControlFont(myFont1, 15);
     font2 = new ControlFont(myFont2, 11);  
	 
     // xy and yx hold the same two axes in swapped order; y points up because screen y grows
     // downward.
     xy[0] = x; 
     xy[1] = y;
     yx[0] = y; 
     yx[1] = x;
     
     // Fonts must be created first because getInterface applies font1 and font2 to the
     // controllers.
     getInterface();
     
	 // Node coordinates must exist before the members are built from them.
	 nodes.getValues(110);
     
	 for (int i = 0; i < nMembers; i++) {
       // random(seed) returns a float below 5, so the cast yields 0 to 4.
       member[i] = new Member(nodes.coordinates[i], (int)random(seed), scketchiness);
     }
	 
	 // Both supports sit on member 0, at its start and end.
	 supports[0] = new supportCondition(member[0].start, member[0].orientation, false, 0, 0, scketchiness); 
   supports[1] = new supportCondition(member[0].end, member[0].orientation, true, -180, 1, scketchiness);   
   }
   
   public void getInterface() {
     smooth();
     controlP5 = new ControlP5(this);
     controlP5.setControlFont(font1);
     // Toggles stack at dy spacing; draw model sits one step above the first position.
     t4 = controlP5.addToggle(" draw model", firstTogglePosition.x, firstTogglePosition.y-dy, 20, 20);    
     int draw_colour = color(50, 50, 50); 
     t4.setColorLabel(textColor);
     t4.setColorBackground(backgroundButton);
     t4.setColorActive(draw_colour);
     
     t6 = controlP5.addToggle(" deformed shape", firstTogglePosition.x, firstTogglePosition.y, 20, 20);    
     int deformed_shape_colour = color(100, 100, 100); 
     t6.setColorLabel(textColor);
     t6.setColorBackground(backgroundButton);
     t6.setColorActive(deformed_shape_colour);
     
     t1 = controlP5.addToggle(" moment", firstTogglePosition.x, firstTogglePosition.y+1*dy, 20, 20);        
     t1.setVisible(false); 
     int moment_colour = color(255, 0, 0);
     t1.setColorLabel(textColor);
     t1.setColorBackground(230);
     t1.setColorActive(moment_colour);
     
     t2 = controlP5.addToggle(" shear", firstTogglePosition.x, firstTogglePosition.y+2*dy, 20, 20);    
     t2.setVisible(false);
     int shear_colour = color(0, 255, 0);
     t2.setColorLabel(textColor);
     t2.setColorBackground(backgroundButton);
     t2.setColorActive(shear_colour);
     
     t5 = controlP5.addToggle(" axial", firstTogglePosition.x, firstTogglePosition.y+3*dy, 20, 20);            
     int axial_colour = color(255, 255, 0);
     t5.setColorLabel(textColor);
     t5.setColorBackground(backgroundButton);
     t5.setColorActive(axial_colour);
    
     
     t3 = controlP5.addToggle(" reactions", firstTogglePosition.x, firstTogglePosition.y+4*dy, 20, 20);        
     t3.setVisible(false);
     int reaction_colour = color(139, 0, 139);     
     t3.setColorLabel(textColor);
     t3.setColorBackground(backgroundButton); 
     t3.setColorActive(reaction_colour);  
     
     addcaptionLabel(t1);
     addcaptionLabel(t2);
     addcaptionLabel(t3);
     addcaptionLabel(t4);
     addcaptionLabel(t5);
     addcaptionLabel(t6);
       
     txt4 = controlP5.addTextlabel("label", "FIXED ENDS BEAM", 165, 670);
     txt4.setColorValue(textColor);
    
     // A second ControlP5 lets the help labels use the smaller font2 while toggles keep font1.
     controlP5_2 = new ControlP5(this);    
     controlP5_2.setControlFont(font2); 
       
     txt1 = controlP5_2.addTextlabel("label", "- DRAG  WITH  LEFT \n\n  BUTTON  ON  THE \n\n  PORTAL  FRAME \n\n  TO   DISPLAY \n\n  DEFORMATION", 35, 100);
     txt1.setVisible(false);     
     txt1.setColorValue(textColor);
  
     txt2 = controlP5_2.addTextlabel("label", "- USE TOGGLES TO \n\n  DISPLAY MOMENT  \n\n  SHEAR  AND  \n\n  REACTIONS FORCES ", 35, 230);
     txt2.setVisible(false);
     txt2.setColorValue(textColor);
     
     txt3 = controlP5_2.addTextlabel("label", "- PRESS ENTER  TO\n\n  FREEZE  THE  MODEL \n\n", 35, 340);
     txt3.setVisible(false);
     txt3.setColorValue(textColor);     
   }
       
   
   public void addcaptionLabel(Toggle toggle) {
     toggle.captionLabel().toUpperCase(true);
     toggle.captionLabel().setColorBackground(color(255));
     toggle.captionLabel().style().movePadding(2, 5, 0, 0);
     toggle.captionLabel().style().moveMargin(-23, 0, 0, 20);
     toggle.captionLabel().style().backgroundWidth = 76;   
     toggle.captionLabel().style().backgroundHeight = 13;    
   }


   public void mousePressed() {
     // Picking only works while the draw-model toggle is on; loop() restarts drawing after
     // keyPressed has stopped it.
     if ((int)t4.value() == 1) {   
       loop();
       Vect2 vect = new Vect2(mouseX, mouseY);
       for (int i = 0; i < nMembers; i++) {
         isInside = Space2.insidePolygon(vect, member[i].regionVertices);         
         isInsideReverse = Space2.insidePolygon(vect, member[i].regionVerticesReverse);         
         if (isInside) { 
           mouseClose = true;
           // If several members contain the point, the last one wins; if none does, nMember keeps
           // its previous value.
           nMember = i;
         }           
         if (isInsideReverse) {
           mouseCloseReverse = true;
           nMember = i;
         }
       }
     }
   }


   public void mouseDragged() { 
     if ((int)t4.value() == 1) {    
     // Larger than any distance on the 1200 x 765 window, whose diagonal is about 1423, so the
     // first node always replaces it.
     mindis0 = 1000000; //Arbitrary value   
     closestPoints[0] = 0; 
     closestPoints[1] = 0;   
     dragged = true;
     for (int i = 0; i < member[nMember].nodes.length; i++) {
       float dist = dist(member[nMember].nodes[i].x, member[nMember].nodes[i].y, mouseX, mouseY);
       if (dist < mindis0) {
          mindis0 = dist;
          closestPoints[0] = i; 
          // Load case index is global across members: member 0, node 3 gives 3; member 1, node 3
          // would give 13.
          loadCase[0] = nMember*nMembNodes + closestPoints[0];
       }
     }

     mindis1 = 1000000; //Arbitrary value
     for (int i = 0; i < member[nMember].nodes.length; i++) {
      float dist = dist(member[nMember].nodes[i].x, member[nMember].nodes[i].y, mouseX, mouseY);
       // Requiring dist > mindis0 picks the nearest node strictly farther than the closest one, so
       // the two nodes differ unless every other node is at exactly mindis0.
       if (dist < mindis1 && dist > mindis0) {
         mindis1 = dist;
         closestPoints[1] = i; 
         loadCase[1] = nMember*nMembNodes + closestPoints[1];
       }
     }
    
     mouse.x = mouseX; mouse.y = mouseY;
     linePoint0.x = member[nMember].nodes[closestPoints[0]].x; linePoint0.y = member[nMember].nodes[closestPoints[0]].y;
     linePoint1.x = member[nMember].nodes[closestPoints[1]].x; linePoint1.y = member[nMember].nodes[closestPoints[1]].y;

     cP = Space2.closestPointOnLine(mouse, linePoint0, linePoint1);
     d0 = dist(cP.x, cP.y, member[nMember].nodes[closestPoints[0]].x, member[nMember].nodes[closestPoints[0]].y);
     d1 = dist(cP.x, cP.y, member[nMember].nodes[closestPoints[1]].x, member[nMember].nodes[closestPoints[1]].y);
    
     d = d0 + d1;
     // Weights are swapped so the nearer node gets the larger share: d0 = 2 and d1 = 6 give dist1
     // = 0.25 and dist0 = 0.75, which always sum to 1.
     dist1 = d0/d; //From these we determine the position of the point P in the Beam.
     dist0 = d1/d;       
     
     linePoint0D.x = member[nMember].nodesTemp[0].x; linePoint0D.y = member[nMember].nodesTemp[0].y;
     linePoint1D.x = member[nMember].nodesTemp[nMembNodes - 1].x; linePoint1D.y = member[nMember].nodesTemp[nMembNodes - 1].y;

     if (loadPosition != null) {      
       projAxis[0] = new PVector(loadPosition.x - cP.x, loadPosition.y - cP.y); // projection axis 
       projAxis[0].normalize();   
       cPProj.x = cP.x + projAxis[0].x*300;
       cPProj.y = cP.y + projAxis[0].y*300;
       cPD = Space2.lineIntersection(cP, cPProj, linePoint0D, linePoint1D);
     }    
     
     // When the projection along the load direction does not meet the deformed chord, project
     // instead along the member's own orientation, using the local offset (0, 100).
     if (cPD == null) { 
       cPProj.x = cP.x + (member[nMember].orientation[0].x * 0 + member[nMember].orientation[0].y * 100);
       cPProj.y = cP.y + (member[nMember].orientation[1].x * 0 + member[nMember].orientation[1].y * 100);
       cPD = Space2.lineIntersection(cP, cPProj, linePoint0D, linePoint1D);
     }

     if (mouseClose) {
       loadArrowIsInside = Space2.insidePolygon(mouse, member[nMember].regionVertices2);
       distanceToMember = (member[nMember].getpointToLineDistance());
       // Only a positive distance counts on this side; the reverse region below needs a negative
       // one, and any other sign leaves all factors at 1.
       if (distanceToMember > 0) { 
         scalingFactorDF = (1 + 3*pow(abs(distanceToMember)*magDefault*9000000, 0.68f)); //scale on closing
         scalingFactor = (1 + pow(distanceToMember*magDefault*9000000, 0.68f)); //scale on closing    
         // In this branch the moment factor is always at least 65, while the neutral value
         // elsewhere is 1.
         scalingFactorBM = (1 + 64 + 1*pow(30*scalingFactor/2000000, 0.60f))*1f; //scale on closing
       } else {
        scalingFactorDF = 1;
        scalingFactor = 1;
        scalingFactorBM = 1;
       }
     } 
     
     if (mouseCloseReverse) {
       loadArrowIsInsideReverse = Space2.insidePolygon(mouse, member[nMember].regionVertices2Reverse);
       distanceToMember = (member[nMember].getpointToLineDistance());  
       if (distanceToMember < 0) { 
         scalingFactorDF = (1 + 3*pow(abs(distanceToMember)*magDefault*9000000, 0.68f)); //scale on closing
         scalingFactor = (1 + pow(abs(distanceToMember)*magDefault*9000000, 0.68f)); //scale on closing 
         scalingFactorBM = (1 + 64 + 1*pow(30*scalingFactor/2000000, 0.60f))*1f; //scale on closing         
       } else {
        scalingFactorDF = 1;
        scalingFactor = 1;
        scalingFactorBM = 1;
       }
     }
     }
   }


   public void mouseReleased() { 
    // Clearing the canvas and resetting all flags and factors to 1 makes the next drag start from
    // an undeformed state.
    background(backGround);
    isInside = false;
    isInsideReverse = false;
    loadArrowIsInside = false;
    loadArrowIsInsideReverse = false;
    mouseClose = false;
    mouseCloseReverse = false;
    scalingFactorDF = 1;
    scalingFactor = 1;
    scalingFactorBM = 1;
    dragged = false;
    noFill();
   }


   public void keyPressed() {
     if (key == 'i') {   
     // Stops the draw loop before saving so the saved frame stays fixed; the next press with the
     // draw toggle on resumes it.
     noLoop();  
     save("sketch_model_" + "02" );
     }
   }
}
