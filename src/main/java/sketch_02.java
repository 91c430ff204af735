/*
 * Draws a beam held by fixed supports at both ends. While the mouse is dragged beside it, the
 * sketch also draws a load arrow and diagrams read from per-node tables: deflected shape, bending
 * moment, shear, axial line and support reactions. The mouse handlers set shared fields (chosen
 * member, two nearest nodes, blend weights, side flags, scaling factors), and draw reads those
 * fields on every frame. Each table class rebuilds its array on request, indexed by member, node
 * and load case, and its Reverse method gives the same magnitudes with opposite sign. Member turns
 * entries into curves and outlines, while supportCondition and LoadArrow draw the symbols.
 */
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

/**
 * Holds the state shared between the Processing callbacks. setup builds the nodes, member and
 * supports once. The mouse callbacks write the selection, weights and scaling fields below, and
 * draw reads them every frame. A field written by mouseDragged therefore keeps its value until the
 * next drag event or until mouseReleased resets it.
 */
@SuppressWarnings("serial")
public class sketch_02 extends PApplet {

	/**
	 * nMember is the member index last picked in mousePressed. The table classes fill only member
	 * 0, with nodes 0 to 9 and load cases 0 to 9. With nMembNodes below 10 their fixed assignments
	 * throw. Above 10, the extra slots stay null in the PVector tables and 0 in the float tables.
	 */
	int nMember, nMembers = 1, nMembNodes = 10, nSupports = 2;
	/**
	 * Each member receives (int)random(seed), an integer from 0 to 4, which Member.create passes
	 * to randomSeed so the member's jitter repeats on every frame.
	 */
	int seed = 5;
	/**
	 * Jitter extent for member nodes, also passed to the supports as their size. At 0, create()
	 * adds offsets of 0, so members are drawn through their exact node positions.
	 */
	int scketchiness = 0;
	/**
	 * Multiplies the mouse-to-member distance inside the scaling formula in mouseDragged; see the
	 * worked example there.
	 */
	float magDefault = 40;
	float magnitudeMax = 100;
		
	/**
	 * One load case per member node, 10 here. mouseDragged numbers them member * nMembNodes +
	 * node, so node 3 of member 0 is load case 3.
	 */
	int nLoadCases = nMembers*nMembNodes;
	int nNodes = nMembers * nMembNodes - 2; // canonical number of free nodes
	
	 
   Member member[] = new Member[nMembers];
   /**
    * Nodes is filled once in setup. Displacements, BendingMoments, Shear and Axial leave value
    * null until draw calls getValues or getValuesReverse during a drag, so nothing may read value
    * before the first drag.
    */
   Nodes nodes = new Nodes(nMembers, nMembNodes); // instantiate the container for all nodes
   Displacements nodesDisplacements = new Displacements(nMembers, nMembNodes, nLoadCases);
   BendingMoments elementsBendingMoments = new BendingMoments(nMembers, nMembNodes, nLoadCases);
   Shear elementsShear = new Shear(nMembers, nMembNodes, nLoadCases);
   Axial elementsAxial = new Axial(nMembers, nMembNodes, nLoadCases);
   /**
    * load draws the applied arrow. reaction is reused for the vertical and the horizontal arrow of
    * both supports, because each call sets the arrow dimensions again and then draws at once.
    * momentReaction draws the curved moment arrows.
    */
   LoadArrow load = new LoadArrow();
   LoadArrow reaction = new LoadArrow();
   LoadArrow momentReaction = new LoadArrow();
     
   /**
    * Output slot for Member.getLoadPosition, which writes x and y into this same object. draw then
    * passes it to LoadArrow and to the diagram methods, so it must be refreshed earlier in the
    * frame than they run.
    */
   PVector loadPosition = new PVector();
   
   /**
    * Working Vect2 values for the geometry in mouseDragged: the mouse, the two nearest nodes
    * (linePoint0 and linePoint1), and cP, the closest point to the mouse on the line through those
    * nodes.
    */
   Vect2 mouse = new Vect2();
   Vect2 linePoint0 = new Vect2();
   Vect2 linePoint1 = new Vect2();
   Vect2 linePoint0D = new Vect2();
   Vect2 linePoint1D = new Vect2();
   Vect2 cP = new Vect2();
   Vect2 cPProj = new Vect2();
   Vect2 cPD = new Vect2();
   PVector[] projAxis = new PVector[2]; 
   /**
    * Signed distance from the mouse to the member's start-end line. mouseDragged accepts a
    * positive value on the mouseClose side and a negative value on the mouseCloseReverse side.
    */
   float distanceToMember;
   /**
    * Written in mouseDragged and reset to 1 by mouseReleased. scalingFactor sizes the load and
    * reaction arrows, scalingFactorBM the moment, shear and axial diagrams, and scalingFactorDF
    * the displacements.
    */
   float scalingFactor;
   float scalingFactorBM;
   float scalingFactorDF;
   /**
    * Added to scalingFactorBM only while the deformed shape is shown, which draws the moment
    * diagram larger.
    */
   float sfBM = 10f;
   /**
    * Smallest and second-smallest node distances found in the latest mouseDragged.
    */
   float mindis0;
   float mindis1;
   /**
    * closestPoints[0] is the index of the node nearest the mouse and closestPoints[1] the index of
    * the next nearest. loadCase holds the matching load-case numbers.
    */
   int[] closestPoints = new int[2]; 
   float d0;
   float d1;
   /**
    * d is d0 + d1, the distance of cP from the two nodes together. dist0 and dist1 are the blend
    * weights of the nearest and the second node, and they add to 1.
    */
   float d;
   float dist0;
   float dist1;
   int[] loadCase = new int[2];

   /**
    * Set by mousePressed when the press lands in the member's 200 px strip on its +y side
    * (mouseClose) or its -y side (mouseCloseReverse). Only mouseReleased clears them, so they hold
    * for the whole drag.
    */
   boolean mouseClose;
   boolean mouseCloseReverse;
   
   boolean isInside; 
   boolean isInsideReverse;
   /**
    * True when the current mouse position lies in the large region on the side opposite the press
    * strip. draw passes it as the weighted/between flag. When it is false, every blend collapses
    * to weights 1 and 0, which is the nearest node alone.
    */
   boolean loadArrowIsInside;
   boolean loadArrowIsInsideReverse;
   /**
    * True from the first mouseDragged until mouseReleased; draw shows the load and the diagrams
    * only while it is set.
    */
   boolean dragged;
   
   /**
    * Left and right supports. draw replaces both objects on every frame so their origins follow
    * the drawn member ends.
    */
   supportCondition supports[] = new supportCondition[nSupports];
   supportReactions suppReactions = new supportReactions(nSupports, nLoadCases);

   /**
    * With y = (0,-1), local y points up the screen. xy keeps the axes as [x, y] for the vertical
    * reaction arrows, and yx swaps them to [y, x] so the same arrow shape lies horizontally.
    */
   PVector x = new PVector(1, 0, 0); // system of global coordinates.
   PVector y = new PVector(0, -1, 0);
   PVector[] xy = new PVector[2];
   PVector[] yx = new PVector[2];
   
   ControlP5 controlP5;
   ControlP5 controlP5_2;
   int dy = 25;
   /**
    * Toggles are stacked at x 1000, dy = 25 px apart, relative to this point: draw model at y 95,
    * deformed shape at 120, moment at 145, shear at 170, axial at 195 and reactions at 220.
    */
   PVector firstTogglePosition = new PVector(1000, 120, 0);
   /**
    * t4 switches between the render image (0) and the model (1). t6 shows the deformed shape, t1
    * the moment, t2 the shear, t5 the axial line and t3 the reactions.
    */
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
   
   /**
    * Label colour shared by the toggles and the text labels; draw overwrites it while the render
    * image fades in or out.
    */
   int textColor = color(50);
   int backgroundButton = color(230);
   
   PImage sketch_02_2;
   PImage backGround;
   
   boolean fadeImage;
   boolean showImage; 
	
   /**
    * fade is the alpha of the render image and the grey of the labels (255 at start). fade2 is the
    * grey of the draw model caption, fade3 that toggle's background grey and fade4 the member
    * stroke grey. draw steps them on every frame to animate the switch between views.
    */
   float fade;
   float fade2;
   float fade3;
   float fade4;
   
   /**
    * Passed to getLoadPosition as plane. When true, the load arrow follows the displaced nodes
    * rather than the undeformed ones.
    */
   boolean isDeformedShapeShown = false;
	
   /**
    * Builds everything once: window, images, fonts, interface, node coordinates, member and
    * supports. Later frames only redraw from these objects, except for the supports, which draw
    * rebuilds on every frame.
    */
   public void setup() {
	 size(1200, 765);
	 
     // Loads the render shown while draw model is off and the background that draw clears with on
     // every frame. Processing's background() with an image needs the image to match the 1200 by
     // 765 window.
     sketch_02_2 = loadImage("sketch_" + "02" + ".jpg");
     backGround = loadImage("background" + ".jpg");
     
     background(backGround);
     // CENTER mode makes image() in draw place the render by its centre, at (width/2 - 35,
     // height/2 - 10) = (565, 372) in integer arithmetic.
     imageMode(CENTER);
     showImage = true;
     // The render starts fully opaque and fade2 starts at 0, so neither fade branch in draw's
     // render view runs until the user has switched to the model and back.
     fade = 255;
     fade2 = 0;
     fade3 = 230;
     fade4 = 255;
       
     stroke(0); 
     fill(0);   
     
     // The fonts must exist before getInterface runs, because it applies font1 and font2 to the
     // two ControlP5 instances.
     myFont1 = createFont("Arial Bold", 15, true);
     myFont2 = createFont("Arial", 11, true);
     font1 = new ControlFont(myFont1, 15);
     font2 = new ControlFont(myFont2, 11);  
	 
     // LoadArrow maps its offsets through these pairs. xy gives an arrow running along screen y,
     // and yx gives the same shape lying along screen x.
     xy[0] = x; 
     xy[1] = y;
     yx[0] = y; 
     yx[1] = x;
     
     getInterface();
     
	 // Fills nodes.coordinates with 10 points at scale 110. It must run before the Member loop,
	 // because each Member keeps a reference to its row of this array.
	 nodes.getValues(110);
     
	 for (int i = 0; i < nMembers; i++) {
       // Each member gets its own node row and a seed from 0 to 4 for repeatable jitter.
       member[i] = new Member(nodes.coordinates[i], (int)random(seed), scketchiness);
     }
	 
	 // The left support uses the member's axes as they are. The right support is rotated by -180
	 // degrees, which negates both axes so its symbol faces the other way.
	 supports[0] = new supportCondition(member[0].start, member[0].orientation, false, 0, 0, scketchiness); 
   supports[1] = new supportCondition(member[0].end, member[0].orientation, true, -180, 1, scketchiness);   
   }
   
   /**
    * Creates the toggles and labels in two ControlP5 instances, the second one holding only the
    * small-font instructions. Apart from draw model (t4), draw shows or hides these controls on
    * every frame depending on t4.
    */
   public void getInterface() {
     smooth();
     controlP5 = new ControlP5(this);
     controlP5.setControlFont(font1);
     // The captions are only displayed; the code reads each toggle through its field (t1 to t6),
     // never by its caption.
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
     
     // Moment, shear and reactions start hidden. Axial and deformed shape start visible, but draw
     // hides them on its first frame while draw model is off.
     t1 = controlP5.addToggle(" moment", firstTogglePosition.x, firstTogglePosition.y+1*dy, 20, 20);        
     t1.setVisible(false); 
     int moment_colour = color(255, 0, 0);
     t1.setColorLabel(textColor);
     t1.setColorBackground(backgroundButton);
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
     
     // Gives all six toggles the same caption style.
     addcaptionLabel(t1);
     addcaptionLabel(t2);
     addcaptionLabel(t3);
     addcaptionLabel(t4);
     addcaptionLabel(t5);
     addcaptionLabel(t6);
       
     // Title label in the large font; it is never hidden.
     txt4 = controlP5.addTextlabel("label", "FIXED ENDS BEAM", 165, 670);
     txt4.setColorValue(textColor);
    
     // A second instance lets the instruction labels use the 11 px font without changing the 15 px
     // font of the toggles.
     controlP5_2 = new ControlP5(this);    
     controlP5_2.setControlFont(font2); 
       
     // The instruction labels stay hidden until draw switches to the model view; the doubled line
     // breaks space their lines apart.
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
       
   
   /**
    * Gives a toggle's caption uppercase text on a white 76 by 13 px background, with its padding
    * and margin shifted by fixed amounts, so all six captions look alike.
    */
   public void addcaptionLabel(Toggle toggle) {
     toggle.captionLabel().toUpperCase(true);
     toggle.captionLabel().setColorBackground(color(255));
     toggle.captionLabel().style().movePadding(2, 5, 0, 0);
     toggle.captionLabel().style().moveMargin(-23, 0, 0, 20);
     toggle.captionLabel().style().backgroundWidth = 76;   
     toggle.captionLabel().style().backgroundHeight = 13;    
   }


   /**
    * Acts only in the model view. It tests the press against each member's two 200 px strips and
    * records the member and the side; a later member that also matches overwrites nMember.
    */
   public void mousePressed() {
     if ((int)t4.value() == 1) {   
       // Restarts the draw loop in case ENTER or the i key stopped it.
       loop();
       Vect2 vect = new Vect2(mouseX, mouseY);
       for (int i = 0; i < nMembers; i++) {
         // regionVertices is the strip on the member's local +y side and regionVerticesReverse the
         // strip on its -y side; for the horizontal beam these are the bands above and below it.
         isInside = Space2.insidePolygon(vect, member[i].regionVertices);         
         isInsideReverse = Space2.insidePolygon(vect, member[i].regionVerticesReverse);         
         if (isInside) { 
           mouseClose = true;
           nMember = i;
         }           
         if (isInsideReverse) {
           mouseCloseReverse = true;
           nMember = i;
         }
       }
     }
   }


   /**
    * Acts only in the model view. It finds the two nodes of the picked member nearest the mouse
    * and derives blend weights from where the mouse projects between them. It also sets the
    * scaling factors from the mouse's distance to the member line; draw reads all of these on the
    * next frame.
    */
   public void mouseDragged() { 
     if ((int)t4.value() == 1) {    
     // Starts above any on-screen distance (the window diagonal is about 1423 px), so the first
     // node always replaces it.
     mindis0 = 1000000; //Arbitrary value   
     closestPoints[0] = 0; 
     closestPoints[1] = 0;   
     dragged = true;
     for (int i = 0; i < member[nMember].nodes.length; i++) {
       float dist = dist(member[nMember].nodes[i].x, member[nMember].nodes[i].y, mouseX, mouseY);
       // The strict < keeps the lowest index among nodes that are equally near.
       if (dist < mindis0) {
          mindis0 = dist;
          closestPoints[0] = i; 
          loadCase[0] = nMember*nMembNodes + closestPoints[0];
       }
     }

     mindis1 = 1000000; //Arbitrary value
     for (int i = 0; i < member[nMember].nodes.length; i++) {
      float dist = dist(member[nMember].nodes[i].x, member[nMember].nodes[i].y, mouseX, mouseY);
       // dist > mindis0 skips the nearest node and any node tied with it, so closestPoints[1] is
       // the nearest node that is strictly farther away.
       if (dist < mindis1 && dist > mindis0) {
         mindis1 = dist;
         closestPoints[1] = i; 
         loadCase[1] = nMember*nMembNodes + closestPoints[1];
       }
     }
    
     // Space2 works on Vect2, so the mouse and the two nodes are copied into Vect2 fields first.
     mouse.x = mouseX; mouse.y = mouseY;
     linePoint0.x = member[nMember].nodes[closestPoints[0]].x; linePoint0.y = member[nMember].nodes[closestPoints[0]].y;
     linePoint1.x = member[nMember].nodes[closestPoints[1]].x; linePoint1.y = member[nMember].nodes[closestPoints[1]].y;

     // cP is the closest point to the mouse on the line through the two nodes, so the weights
     // below depend on the position along the member, not on how far above or below it the mouse
     // is.
     cP = Space2.closestPointOnLine(mouse, linePoint0, linePoint1);
     d0 = dist(cP.x, cP.y, member[nMember].nodes[closestPoints[0]].x, member[nMember].nodes[closestPoints[0]].y);
     d1 = dist(cP.x, cP.y, member[nMember].nodes[closestPoints[1]].x, member[nMember].nodes[closestPoints[1]].y);
    
     // Example with nodes 73.3 px apart, mouse at (470, 350), node 3 at x 450 and node 4 at x
     // 523.3: cP = (470, 400), d0 = 20, d1 = 53.3 and d = 73.3. That gives dist0 = 53.3 / 73.3 =
     // 0.727 for node 3 and dist1 = 0.273 for node 4, so the nearer node gets the larger weight.
     d = d0 + d1;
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
     
     if (cPD == null) { 
       cPProj.x = cP.x + (member[nMember].orientation[0].x * 0 + member[nMember].orientation[0].y * 100);
       cPProj.y = cP.y + (member[nMember].orientation[1].x * 0 + member[nMember].orientation[1].y * 100);
       cPD = Space2.lineIntersection(cP, cPProj, linePoint0D, linePoint1D);
     }

     // Press began on the +y strip. loadArrowIsInside now records whether the mouse is in the 4000
     // px region on the opposite side. The factors grow with distance only when the signed
     // distance is positive; otherwise they stay 1.
     if (mouseClose) {
       loadArrowIsInside = Space2.insidePolygon(mouse, member[nMember].regionVertices2);
       // Recomputed on every drag event from the sketch's current mouseX and mouseY.
       distanceToMember = (member[nMember].getpointToLineDistance());
       if (distanceToMember > 0) { 
         // Example for an accepted distance of 50: 50 * 40 * 9000000 = 1.8e10, and 1.8e10 to the
         // power 0.68 is about 9.41e6. So scalingFactorDF is about 2.82e7 and scalingFactor about
         // 9.41e6. scalingFactorBM is 65 + (30 * 9.41e6 / 2000000)^0.6 = 65 + 141^0.6, about 84.5.
         // A displacement entry of 3.923e-7 then becomes about 11 px.
         scalingFactorDF = (1 + 3*pow(abs(distanceToMember)*magDefault*9000000, 0.68f)); //scale on closing
         scalingFactor = (1 + pow(distanceToMember*magDefault*9000000, 0.68f)); //scale on closing    
         scalingFactorBM = (1 + 64 + 1*pow(30*scalingFactor/2000000, 0.60f))*1f; //scale on closing
       } else {
        scalingFactorDF = 1;
        scalingFactor = 1;
        scalingFactorBM = 1;
       }
     } 
     
     // Press began on the -y strip. This mirrors the branch above, using the 4000 px region on the
     // +y side, and grows the factors only for negative distances, taken by absolute value.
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


   /**
    * Ends the drag. It clears the background, both side flags and both region flags, resets all
    * factors to 1 and clears dragged, so draw returns to the unloaded member on the next frame.
    */
   public void mouseReleased() { 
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


   /**
    * The i key stops the draw loop and saves the current frame as sketch_model_02, while ENTER
    * only stops the loop. A mouse press in the model view starts the loop again.
    */
   public void keyPressed() {
     if (key == 'i') {   
     noLoop();  
     save("sketch_model_" + "02" );
     }
     if (key == ENTER) noLoop();
   }


    /**
     * Runs every frame in one of two views chosen by t4. With t4 off, it shows the render image,
     * hides and zeroes the other toggles and fades the captions back in. With t4 on, it fades the
     * render out and draws the member. While dragging, it also fetches the tables for the pressed
     * side, draws the deformed shape, the load arrow, the diagrams that are switched on and the
     * reactions, and finally the supports.
     */
    public void draw() {
        noFill();
        strokeWeight(5);
        // parseInt truncates the toggle's float value, so 1.0 reads as 1 and 0.0 as 0.
        if (PApplet.parseInt(t4.value()) == 0) {

            background(backGround);

            // Zeroing each value as well as hiding the toggle means no diagram stays switched on
            // while the model view is off.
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


            // tint applies only to images drawn after it, so each frame's image uses the tint set
            // on the previous frame and its alpha lags fade by one frame.
            image(sketch_02_2, width/2 - 35, height/2 - 10);
            tint(255, 255, 255, fade);

            // Reset so that the member stroke fades from 255 again the next time the model view
            // opens.
            fade4 = 255;

            // After a full fade-out in the model view, fade is 0 (255 falls by 5 to exactly 0).
            // Here it climbs by 10 per frame, 0, 10, ... 250, and lands on 260, which enables the
            // next branch.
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
            // Runs once fade has passed 255. The caption returns to draw model and its grey falls
            // by 5 per frame from 255 until fade2 reaches 50. Because fade2 is 0 at startup, this
            // never runs before the first switch to the model.
            if(fade > 255 & fade2 > 50){
                t4.captionLabel().set(" draw model");
                textColor = color(fade2);
                t4.setColorLabel(textColor);
                fade3-=.9f;
                t4.setColorBackground(color(fade3));
                fade2-=5;

            }
        }

        // Model view: shows the diagram toggles and the instructions, and renames t4's caption to
        // show render.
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
            // Held at their start values while the model shows, so the fade back in the render
            // view starts from 255 and 230.
            fade2 = 255;
            fade3 = 230;
            t4.captionLabel().set(" show render");
            // Member stroke starts at 255 and drops by 2 per frame while above 50, ending at 49
            // (51 - 2).
            stroke(fade4);
            if (fade4>50) {
                fade4-= 2;
            }

            // fade drops by 5 per frame from 255 to 0. The render keeps being drawn until then,
            // and the caption greys follow fade while it is above 50.
            if (fade > 0) {
                fade -= 5;

                image(sketch_02_2, width/2 - 35, height/2 - 10);
                tint(255, 255, 255, fade);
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


            // create() rebuilds nodesTemp from the undeformed nodes. It must run before update()
            // and the diagram methods in the same frame, because update adds displacements to
            // nodesTemp and the diagrams read it.
            for (int i = 0; i < member.length; i++) {
                smooth();
                member[i].create();
            }


            // The load and the diagrams appear only during a drag; the two blocks below match the
            // side the press started on.
            if (dragged) {                                                                              //disply graphics according to sliders values

                if (mouseClose) { //if mouse is close to load arrow

                    // Rebuilt every frame with the current factor, so the displacements always
                    // scale with the latest mouse distance.
                    nodesDisplacements.getValues(scalingFactorDF);

                    // Holds whenever both nearest nodes are valid indices of a 10-node member.
                    if (closestPoints[0] < nMembNodes && closestPoints[1] < nMembNodes) {

                        if (PApplet.parseInt(t6.value()) == 1) {
                            isDeformedShapeShown = true;
                            // The deformed view clears the background again, wiping the undeformed
                            // curve that create() just drew, then redraws each member displaced.
                            background(backGround);
                            for (int i = 0; i < member.length; i++) {
                                smooth();
                                // nodesDisplacements.value[i] is indexed [node][load case]. update
                                // blends the two load cases with dist0 and dist1 when
                                // loadArrowIsInside is true; otherwise it uses the nearest node's
                                // case alone.
                                member[i].update(nodesDisplacements.value[i], closestPoints, nMember, dist0, dist1, loadCase, nMembers, loadArrowIsInside);
                            }
                            // Must run after update, because with plane true it places the load on
                            // the displaced nodes. It must also run before the load arrow and the
                            // diagrams, which read loadPosition.
                            member[nMember].getLoadPosition(nodesDisplacements.value[nMember], closestPoints, nMember, dist0, dist1, loadCase, nMembers, loadPosition, loadArrowIsInside, isDeformedShapeShown);
                            noSmooth();
                            // Arrow tip at loadPosition and tail on the member's +y side (up for
                            // this beam), with the tail length growing with scalingFactor.
                            load.updateLoad(scalingFactor, loadPosition, member[nMember].orientation);
                        } else {
                            isDeformedShapeShown = false;
                            member[nMember].getLoadPosition(nodesDisplacements.value[nMember], closestPoints, nMember, dist0, dist1, loadCase, nMembers, loadPosition, loadArrowIsInside, isDeformedShapeShown);
                            noSmooth();
                            load.updateLoad(scalingFactor, loadPosition, member[nMember].orientation);
                        }
                        // Moment diagram. With the deformed shape shown, sfBM adds 10 to the
                        // factor, so each coefficient is drawn 10 px larger per unit.
                        if (PApplet.parseInt(t1.value()) == 1) {
                            noSmooth();
                            if (PApplet.parseInt(t6.value()) == 0) {
                                elementsBendingMoments.getValues(scalingFactorBM);
                                for (int i = 0; i < member.length; i++) {
                                    member[i].drawBendingMoment(elementsBendingMoments.value[i], closestPoints, nMember, i, dist0, dist1, loadCase, nMembers, loadPosition, loadArrowIsInside);
                                }
                            } else {
                                // Uses the enlarged factor when the deformed shape is shown.
                                elementsBendingMoments.getValues(scalingFactorBM + sfBM);
                                for (int i = 0; i < member.length; i++) {
                                    member[i].drawBendingMoment(elementsBendingMoments.value[i], closestPoints, nMember, i, dist0, dist1, loadCase, nMembers, loadPosition, loadArrowIsInside);
                                }
                            }
                        }

                        // Shear uses the same factor as the moment, without the sfBM increase.
                        if (PApplet.parseInt(t2.value()) == 1) {

                            elementsShear.getValues(scalingFactorBM);

                            noSmooth();
                            for (int i = 0; i < member.length; i++) {
                                member[i].drawShear(elementsShear.value[i], closestPoints, nMember, i, dist0, dist1, loadCase, nMembers, loadPosition, loadArrowIsInside);
                            }
                        }

                        // Axial diagram, with the same factor as the shear.
                        if (PApplet.parseInt(t5.value()) == 1) {
                            elementsAxial.getValues(scalingFactorBM);
                            for (int i = 0; i < member.length; i++) {
                                member[i].drawAxial(elementsAxial.value[i], closestPoints, nMember, i, dist0, dist1, loadCase, nMembers, loadPosition, loadArrowIsInside);
                            }
                        }

                        // Reactions: a vertical force arrow, a horizontal force arrow and a moment
                        // arrow at each support origin. Each arrow blends loadCase[0] and
                        // loadCase[1] with dist0 and dist1 when loadArrowIsInside is true.
                        if (PApplet.parseInt(t3.value()) == 1) {

                            // A factor of 1 keeps the table entries as plain multipliers; the
                            // arrow size itself comes from the scalingFactor passed to LoadArrow.
                            suppReactions.getValues(1);
                            suppReactions.getMomentValues(1);

                            for (int i = 0; i < supports.length; i++) {

                                noSmooth();

                                // xy draws the vertical arrow from the y entries of the two load
                                // cases.
                                reaction.updateReaction(scalingFactor, supports[i].origin, xy, suppReactions.value[i][loadCase[0]].y, suppReactions.value[i][loadCase[1]].y, dist0, dist1, loadArrowIsInside);

                                // yx draws the horizontal arrow from the x entries. Every x entry
                                // in supportReactions is 0, so this arrow collapses to a 24 px
                                // segment with no length along its axis.
                                reaction.updateReaction(scalingFactor, supports[i].origin, yx, suppReactions.value[i][loadCase[0]].x, suppReactions.value[i][loadCase[1]].x, dist0, dist1, loadArrowIsInside);

                                momentReaction.updateMomentReaction(scalingFactor, supports[i].origin, supports[i].orientation, suppReactions.momentValue[i][loadCase[0]], suppReactions.momentValue[i][loadCase[1]], dist0, dist1, loadArrowIsInside);
                            }
                        }
                    }
                }

                // Mirrors the block above for a press on the -y strip: Reverse tables with flipped
                // signs, loadArrowIsInsideReverse as the flag, and orientationReverse so the arrow
                // tail lies on the -y side.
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
                            // orientationReverse puts the tail below the beam, so the arrow points
                            // up at it.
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

                        if (PApplet.parseInt(t5.value()) == 1) {
                            elementsAxial.getValuesReverse(scalingFactorBM);
                            for (int i = 0; i < member.length; i++) {
                                member[i].drawAxial(elementsAxial.value[i], closestPoints, nMember, i, dist0, dist1, loadCase, nMembers, loadPosition, loadArrowIsInsideReverse);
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
                
                // The supports follow the ends of nodesTemp, i.e. the drawn ends. The displacement
                // rows for nodes 0 and 9 are all 0, so those ends stay where the undeformed ones
                // are.
                stroke(50);
                // New objects every frame. Their origins reference the nodesTemp end vectors that
                // create or update replaced earlier in this frame.
                supports[0] = new supportCondition(member[0].nodesTemp[0], member[0].orientation, false, 0, 0, scketchiness);
                supports[1] = new supportCondition(member[0].nodesTemp[nMembNodes-1], member[0].orientation, true, -180 , 1, scketchiness);
                smooth();
                supports[0].encastre(50);
                supports[1].encastre(50);

            } else {
                // Without a drag, the supports sit on the member's stored start and end copies.
                supports[0] = new supportCondition(member[0].start, member[0].orientation, false, 0, 0, scketchiness);
                supports[1] = new supportCondition(member[0].end, member[0].orientation, true, -180, 1, scketchiness);
                smooth();
                supports[0].encastre(50);
                supports[1].encastre(50);
            }
        }
    }  


    /**
     * Axial-force table with the same [member][node][load case] layout as BendingMoments. Its
     * getValues and getValuesReverse only allocate the array, so every entry is 0 and drawAxial
     * draws its line on the member itself.
     */
    class Axial {

        float[][][] value;                                                        // [member's number][m.node's number][loadcase's number]

        int nMembers,                                                             // number of members
        nMemberNodes,                                                             // number of the member's nodes
        nLoadCases;                                                               // number of load cases

        float scalingFactor;                                                      // scaling factor

        Axial (int nMembers, int nMemberNodes, int nLoadCases) {

            this.nMembers = nMembers;
            this.nMemberNodes = nMemberNodes;
            this.nLoadCases = nLoadCases;
        }


        public void getValues(float scalingFactor) { 

            this.scalingFactor = scalingFactor;

            value = new float[nMembers][nMemberNodes][nLoadCases];
        }

        public void getValuesReverse(float scalingFactor) { 

            this.scalingFactor = scalingFactor;

            value = new float[nMembers][nMemberNodes][nLoadCases];
        }


    }// class Axial end


  /**
   * Per-node moment table for member 0, where value[0][node][case] is -scalingFactor times a fixed
   * coefficient. Entries are mirrored so that node i under case j equals node 9-i under case 9-j
   * (e.g. [1][2] and [8][7]), and the columns for cases 0 and 9 are all 0.
   */
  class BendingMoments {

    // indexed as [member][member node][load case]
    float[][][] value;
    int nMembers, nMemberNodes, nLoadCases;
    float scalingFactor;

    BendingMoments(int nMembers, int nMemberNodes, int nLoadCases) {
      this.nMembers = nMembers;
      this.nMemberNodes = nMemberNodes;
      this.nLoadCases = nLoadCases;
    }


    /**
     * Builds a new array on each call, so an array fetched earlier keeps its old factor. It needs
     * nMembers of at least 1, and nMemberNodes and nLoadCases of at least 10, or the fixed
     * assignments throw ArrayIndexOutOfBoundsException.
     */
    public void getValues(float scalingFactor) {

      this.scalingFactor = scalingFactor;

      value = new float[nMembers][nMemberNodes][nLoadCases];

      // Example at factor 84.5: value[0][4][4] = -1 * 84.5 * 0.7316, about -61.8. Along the member
      // normal (0,-1), that point is drawn 61.8 px below the beam.
      value[0][0][0] = -1*this.scalingFactor*0.0F;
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
     * Same entries with every coefficient's sign flipped, for a press on the -y strip; e.g.
     * value[0][4][4] = -scalingFactor * -0.7316.
     */
    public void getValuesReverse(float scalingFactor) {

      this.scalingFactor = scalingFactor;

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


    /**
     * Per-node shear table with the same layout and sizing rules as BendingMoments, but a positive
     * factor. For cases 1 to 8, each column holds one negative level for the nodes below the case
     * and one positive level from the case's own node on. The two levels differ by about 1 (case
     * 3: -0.7405 and 0.2595).
     */
    class Shear {
        
        float value[][][]; //member, memberNode, loadCase
        
        int nMembers, nMemberNodes, nLoadCases;
        
        float scalingFactor;
        
        
        Shear(int nMembers, int nMemberNodes, int nLoadCases) {
            this.nMembers = nMembers;
            this.nMemberNodes = nMemberNodes;
            this.nLoadCases = nLoadCases;
        }
                        
        /**
         * Example at factor 84.5: value[0][3][3] = 84.5 * 0.2595, about 21.9, and value[0][2][3] =
         * 84.5 * -0.7405, about -62.6, a step of about 84.5 between nodes 2 and 3.
         */
        public void getValues(float scalingFactor) {
            this.scalingFactor = scalingFactor;
            value = new float[nMembers][nMemberNodes][nLoadCases];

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
          * Same entries with every sign flipped, for a press on the -y strip.
          */
         public void getValuesReverse(float scalingFactor) {
            this.scalingFactor = scalingFactor;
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


  /**
   * Draws filled arrows: a plain load arrow, force arrows whose length follows a blended table
   * value, and a curved moment arrow. Each update method sets the arrow dimensions from an
   * intensity and then draws at once, so the size fields only hold the last call's values.
   */
  class LoadArrow {
    // arrow dimensions
    float dx1;
    float dx2;
    float dy1;
    float dred;
    float dy2;
    int colourRGB;
    /**
     * z, vecx and orientation are working values for displayMoment, which overwrites z.z and
     * orientation on each call.
     */
    PVector z = new PVector(0, 0, 1);
    PVector vecx = new PVector(1, 0, 0); // system of global coordinates.
    PVector vecy = new PVector(0, -1, 0);
    PVector[] orientation = new PVector[2];
    float dr;


    /**
     * Tip at o, with a shaft 12 px wide (dx1 = 6 each side) and a head 24 px wide and 20 px deep;
     * dy2, the tail end, grows with intensity. Example: intensity 9.41e6 gives 30 * 9.41e6 /
     * 2000000, about 141, and 141^0.6, about 19.5, so dy2 is about 59.5 px. Intensity 1 gives just
     * over 40.
     */
    public void updateLoad(float intensity, PVector o, PVector[] orientation) {
      // intensity [N]
      dx1 = 6;
      dx2 = 12;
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
      // Same dimensions as updateLoad. modeA and modeB are the two load cases' entries and valueA
      // and valueB their weights. When weighted is false the weights become 1 and 0, so only the
      // nearest node's entry sets the arrow.
      dy2 = 40 + 1 * pow(30 * intensity / 2000000, 0.6f);
      dy1 = 20;
      colourRGB = 139; // 187 (less red) / 55 (darker) / 139 (red and dark)

      // draw the load arrow
      if (weighted) {
        display(o, orientation, modeA, modeB, valueA, valueB);
      } else {
        display(o, orientation, modeA, modeB, 1, 0);
      }
    }

    /**
     * dr, the unit radius of the moment arrow, grows slowly with intensity: 8 * 9.41e6 / 35000000
     * is about 2.15, and 2.15^0.6 is about 1.58, so dr is about 8.58. Intensity 1 leaves dr just
     * over 7. Weighting works as in updateReaction.
     */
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
     * Polygon in local offsets, dx across the shaft and dy along it. They map to the screen as x
     * += orientation[0].x*dx + orientation[0].y*dy and y += orientation[1].x*dx +
     * orientation[1].y*dy. With the member's axes (1,0),(0,-1) that is (o.x + dx, o.y - dy), so
     * the tail lies above the tip.
     */
    public void display(PVector o, PVector[] orientation) {

      stroke(50); // shape stroke colour
      strokeWeight(1.5f); // shape stroke weight
      fill(colourRGB, 0, colourRGB); // shape fill colour
      smooth();

      // externally loaded arrow
      beginShape();
      // Seven vertices: tip, right barb, right shaft edge, right tail, left tail, left shaft edge,
      // left barb; endShape(CLOSE) joins the last one back to the tip.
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

    /**
     * Same polygon, with every dy scaled by nWeighted so the arrow's length and direction follow
     * the blended table value. A negative value puts the tail on the other side of o, and 0
     * flattens the arrow to a segment 2*dx2 = 24 px wide.
     */
    public void display(PVector o, PVector[] orientation, float modeA, float modeB, float valueA, float valueB) {

      // weighted display helper
      stroke(50); // shape stroke colour
      strokeWeight(1.5f); // shape stroke weight
      fill(colourRGB, 0, colourRGB); // shape fill colour
      smooth();

      // Example for the left support, nearest node 3, weights 1 and 0, and a tail dy2 of 59.5 px:
      // nWeighted = -0.7405. With xy, the tail sits at o.y + 59.5 * 0.7405, about o.y + 44, below
      // the support and pointing up at it.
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


    /**
     * Translates to o, rotates by -angle, and draws a half-ring arrow around a centre 60 px along
     * local -x. The ring's inner and outer radii are 3.5 and 5 times abs(nWeighted) * dr. The head
     * sits at one end of the ring, on the side given by the sign of nWeighted.
     */
    public void displayMoment(PVector o, PVector[] axes, float modeA, float modeB, float valueA, float valueB, float intensity) {

      // weighted display helper
      stroke(50); // shape stroke colour
      strokeWeight(1.5f); // shape stroke weight
      fill(colourRGB, 0, colourRGB); // shape fill colour
      smooth();

      // angleBetween gives an unsigned angle from 0 to PI, so axes turned up or down from the x
      // axis by the same amount get the same rotate(-angle).
      float angle = PVector.angleBetween(axes[0], vecx);
      float angleDegrees = 180 * PVector.angleBetween(axes[0], vecx) / PI;
      float nWeighted = valueA * modeA + valueB * modeB;

      // axes aligned with the global x axis are turned by the cross product
      if (angleDegrees == 0) {
        // For axes along +x, crossing with +z turns each vector a quarter turn: (1,0) becomes
        // (0,-1) and (0,-1) becomes (-1,0). The head polygon uses this turned frame; the arc does
        // not.
        z.z = 1;
        orientation[0] = axes[0].cross(z);
        orientation[1] = axes[1].cross(z);
      } else if (angleDegrees == 180) {
        // For axes along -x, the cross product uses -z, so the quarter turn goes the other way.
        z.z = -1;
        orientation[0] = axes[0].cross(z);
        orientation[1] = axes[1].cross(z);
      } else {
        // Any other angle keeps the given axes for the head.
        orientation[0] = axes[0];
        orientation[1] = axes[1];
      }

      pushMatrix();
      translate(o.x, o.y);
      rotate(-angle);

      // Inner radius multiplier; the outer arc uses 5, so the ring is 1.5 * abs(nWeighted) * dr
      // wide.
      float partitions = 3.5f;
      float centre = - 60;
      // cos of plus or minus 90 degrees is about 0, so centreXPos is about -60, and the Up and
      // Down values are sign * 5 and sign * 3.5 times abs(nWeighted) * dr. Example: abs 0.5262 and
      // dr 8.58 give radii 15.8 and 22.6 px and a head half-width dx1 of about 3.4. With nWeighted
      // 0 the sign term is 0/0, which is NaN in float arithmetic, and so are the head coordinates.
      float centreXPos = centre + cos(nWeighted / abs(nWeighted) * 90 * TWO_PI / 360) * abs(nWeighted) * dr * 5;
      float centreYPosUp = sin(nWeighted / abs(nWeighted) * 90 * TWO_PI / 360) * abs(nWeighted) * dr * 5;
      float centreYPosDown = sin(nWeighted / abs(nWeighted) * 90 * TWO_PI / 360) * abs(nWeighted) * dr * partitions;
      dx1 = abs(centreYPosDown - centreYPosUp) / 2;
      dx2 = abs(centreYPosDown - centreYPosUp) / 2 + abs(centreYPosDown - centreYPosUp) / 2;
      dy2 = abs(centreYPosDown - centreYPosUp);
      dy1 = abs(centreYPosDown - centreYPosUp) / 2;
      // The head's base sits midway between the two radii, at sign * 4.25 * abs(nWeighted) * dr,
      // shifted in x by the ring width.
      PVector centrePVector = new PVector(centreXPos + abs(centreYPosDown - centreYPosUp), centreYPosUp + (centreYPosDown - centreYPosUp) / 2);

      PVector orX = new PVector(centrePVector.x + axes[0].x * -dx1 + axes[0].y * (dy2), centrePVector.y + axes[1].x * -dx1 + axes[1].y * (dy2));
      PVector orXp = new PVector(centrePVector.x + axes[0].x * dx1 + axes[0].y * (dy2), centrePVector.y + axes[1].x * dx1 + axes[1].y * (dy2));

      // Head outline first: shaft corner, barb, the point at centrePVector, barb, shaft corner.
      // The arc below continues the same open shape.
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

      // A positive value traces the inner arc from 90 to 269 degrees, then the outer arc back from
      // 270 to 91. A negative value traces the outer arc first and then the inner one. Degrees are
      // converted with i * TWO_PI / 360.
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
      // endShape without CLOSE leaves the outline open. popMatrix undoes the translate and rotate,
      // so later drawing is unaffected.
      endShape();
      popMatrix();
    }

  }



  // Class Member
  class Member {

    /**
     * A member is a polyline of nodes drawn as a curve. It keeps the undeformed nodes (shared with
     * Nodes), nodesTemp for the curve drawn this frame, its local axes and four mouse regions, and
     * it draws diagrams offset from nodesTemp along per-node normals.
     */
    float xo;
    float yo;
    /**
     * Local x runs from the first node to the last; local y is x crossed with +z, which for a
     * left-to-right member is (0,-1), up the screen.
     */
    PVector orientationX;
    PVector orientationY;
    PVector orientationTempX;
    PVector orientationTempY;
    PVector orientationXReverse;
    PVector orientationYReverse;
    // vectors orientation[0] = x; orientation[1] = y
    PVector[] orientation = new PVector[2];
    PVector[] orientationTemp = new PVector[2];
    /**
     * Both axes negated; the load arrow uses them when the press was on the -y strip.
     */
    PVector[] orientationReverse = new PVector[2];
    PVector z = new PVector(0, 0, 1);

    /**
     * Node count of this member (10 here). The range guards use memberNumber * nNodes - 1.
     */
    int nNodes;
    int seed;
    int randExtents;
    /**
     * nodes references the Nodes row and is never moved. nodesTemp holds this frame's drawn
     * positions and is empty until the first create().
     */
    PVector[] nodes;
    PVector[] nodesTemp;



    PVector start; // member start and end extremes
    PVector end;
    PVector middle;

    /**
     * Four quadrilaterals built once in the constructor from start, end and local y. Two 200 px
     * strips pick the member on each side, and two 4000 px regions report whether the mouse has
     * crossed to the opposite side.
     */
    Vect2[] regionVertices = new Vect2[4];
    Vect2[] regionVertices2 = new Vect2[4];
    Vect2[] regionVerticesReverse = new Vect2[4];
    Vect2[] regionVertices2Reverse = new Vect2[4];


    // region widths
    int regionWidth = 200;
    /**
     * The sign picks the side: a positive width goes along +y (up for this beam) and a negative
     * one along -y. So regionVertices2 lies on the opposite side from regionVertices, and likewise
     * for the Reverse pair.
     */
    int regionWidth2 = -4000;
    int regionWidthReverse = -200;
    int regionWidth2Reverse = 4000;


    /**
     * Each diagram method sizes these arrays before calling getNormals; the methods that include
     * the load point use one extra slot at the end.
     */
    PVector[] tangents;
    PVector[] normals;
    /**
     * Distance from the first drawn node to the load point. The diagram methods compare it with
     * each node's distance to split the diagram at the load.
     */
    float distanceLoadPos;
    float distancePointsDiagramTemp;

    /**
     * Derives the axes, the end copies and the picking regions from the node row once; they are
     * not recomputed if the nodes change later.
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
      // Allocated empty; create() fills it every frame.
      nodesTemp = new PVector[nNodes];

      // update the orientation vectors for the current member
      orientationX = new PVector(nodes[nodes.length - 1].x - nodes[0].x, nodes[nodes.length - 1].y - nodes[0].y);
      // The first and last nodes must differ; otherwise the direction has zero length and stays
      // zero after normalize.
      orientationX.normalize();

      // using cross product => check right hand coordinate system
      orientationY = orientationX.cross(z);
      // update array orientation
      orientation[0] = orientationX;
      orientation[1] = orientationY;


      // Negation built from x and y only, so z stays 0, as in the forward axes.
      orientationXReverse = new PVector(orientationX.x * -1, orientationX.y * -1);
      orientationYReverse = new PVector(orientationY.x * -1, orientationY.y * -1);
      orientationReverse[0] = orientationXReverse;
      orientationReverse[1] = orientationYReverse;

      // convenience
      start = new PVector(nodes[0].x, nodes[0].y);
      // start and end are copies, so later changes to nodes do not move them.
      end = new PVector(nodes[nodes.length - 1].x, nodes[nodes.length - 1].y);

      // regions beside the member, along the y component
      regionVertices[0] = new Vect2(
              start.x, start.y
      );
      regionVertices[1] = new Vect2(
              end.x, end.y
      );
      // Example for the beam from (230,400) to (890,400) with y = (0,-1): the corners include
      // (890,200) and (230,200), so regionVertices is the 200 px band above the beam.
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
      // regionWidth2 of -4000 gives (890,4400) and (230,4400): everything below the beam, far past
      // the window.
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
      // regionWidthReverse of -200 gives the 200 px band below the beam.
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
      // regionWidth2Reverse of 4000 gives the region above the beam.
      regionVertices2Reverse[2] = new Vect2(
              end.x + orientationY.x * regionWidth2Reverse, end.y + orientationY.y * regionWidth2Reverse
      );
      regionVertices2Reverse[3] = new Vect2(
              start.x + orientationY.x * regionWidth2Reverse, start.y + orientationY.y * regionWidth2Reverse
      );
    }

    // plot each member with curves
    public void create() {
      // Rebuilds nodesTemp from nodes plus jitter and draws the member through it with
      // curveVertex. The end nodes are copied without jitter, so the supports stay on them.
      beginShape();
      // The first and last points are given twice because curveVertex uses the outermost points
      // only as control points; repeating them makes the curve reach the end nodes.
      curveVertex(nodes[0].x, nodes[0].y);
      //
      //  plot the curvaceous deflected members
      //
      curveVertex(nodes[0].x, nodes[0].y);

      nodesTemp[0] = new PVector(nodes[0].x, nodes[0].y);
      // Reseeding on every frame repeats the same jitter, so the member keeps its shape. It also
      // resets the random sequence for later random() calls in the frame, such as the support
      // hatching.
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
        // Returns before drawing when a load-case index exceeds memberNumber * nNodes - 1 (9 for
        // one 10-node member), leaving nodesTemp as create() set it.
        return;
      }

      // Without weighting, only the nearest node's load case counts.
      if (!weighted) {
        coeff0 = 1;
        coeff1 = 0;
      }

      // first control point
      // drawn over start node
      beginShape();
      // Each node moves by coeff0 times its displacement under freeIndexes[0] plus coeff1 times
      // its displacement under freeIndexes[1], indexed translations[node][load case]. The end
      // nodes start from nodes, the inner ones from nodesTemp as create() left it this frame.
      // create() must run first, or the offsets would add up frame after frame.
      nodesTemp[0] = new PVector(
              nodes[0].x + (coeff0 * (translations[0][freeIndexes[0]].x) + coeff1 * (translations[0][freeIndexes[1]].x)),
              nodes[0].y + (coeff0 * (translations[0][freeIndexes[0]].y) + coeff1 * (translations[0][freeIndexes[1]].y)) //
      );
      curveVertex(nodesTemp[0].x, nodesTemp[0].y);
      curveVertex(nodesTemp[0].x, nodesTemp[0].y);


      // translations[node][free index]
      for (int k = 1; k < nodes.length - 1; k++) {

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
      // The last point is doubled so the curve reaches it.
      curveVertex(nodesTemp[nodes.length - 1].x, nodesTemp[nodes.length - 1].y);
      endShape();

      // evaluate the orientation of the new member

      orientationTempX = new PVector(nodesTemp[nodes.length - 1].x - nodesTemp[0].x, nodesTemp[nodes.length - 1].y - nodesTemp[0].y);
      // Axes of the chord between the displaced ends, stored in orientationTemp.
      orientationTempX.normalize();

      // using cross product =>
      orientationTempY = orientationTempX.cross(z);
      // update array orientation
      orientationTemp[0] = orientationTempX;
      orientationTemp[1] = orientationTempY;

    }

    // retrieve the position vector of the point of applied load
    public void getLoadPosition(PVector[][] translations, int[] freeIndex, int freeNodes, float coeff0, float coeff1, int[] freeIndexes, int memberNumber, PVector result, boolean weighted, boolean plane) {
      // Same range guard as update; on return, result keeps its previous position.
      if (freeIndexes[0] > memberNumber * nNodes - 1 || freeIndexes[1] > memberNumber * nNodes - 1) {
        return;
      }
      if (!weighted) {
        coeff0 = 1;
        coeff1 = 0;
      }

      if (plane) {
        // o and p are nodes freeIndex[0] and freeIndex[1] moved as update() moves them, so the
        // result lies on the deformed member.
        PVector o = new PVector(nodes[freeIndex[0]].x + (coeff0 *
                (translations[freeIndex[0]][freeIndexes[0]].x) +
                coeff1 *
                        (translations[freeIndex[0]][freeIndexes[1]].x)),
                nodes[freeIndex[0]].y +
                        (coeff0 *
                                (translations[freeIndex[0]][freeIndexes[0]].y) +
                                coeff1 *
                                        (translations[freeIndex[0]][freeIndexes[1]].y))
        );
        PVector p = new PVector(nodes[freeIndex[1]].x + (coeff0 *
                (translations[freeIndex[1]][freeIndexes[0]].x) +
                coeff1 *
                        (translations[freeIndex[1]][freeIndexes[1]].x)),
                nodes[freeIndex[1]].y +
                        (coeff0 *
                                (translations[freeIndex[1]][freeIndexes[0]].y) +
                                coeff1 *
                                        (translations[freeIndex[1]][freeIndexes[1]].y))
        );
        // Worked example: weights 0.727 and 0.273 with node 3 at x 450 and node 4 at 523.3 put
        // result.x at 0.727 * 450 + 0.273 * 523.3, about 470, where the mouse projects. The
        // displacement table has no x part, so only y follows the deformation.
        if (weighted) {
          result.x = coeff0 * o.x + coeff1 * p.x;
          result.y = coeff0 * o.y + coeff1 * p.y;
        } else {
          // Unweighted, coeff0 is 1, so the load sits exactly on the displaced nearest node.
          result.x = o.x;
          result.y = o.y;
        }

      } else {
        // plane false: the same blend, on the undeformed nodes.
        if (weighted) {
          result.x = (coeff0 * nodes[freeIndex[0]].x + coeff1 * nodes[freeIndex[1]].x);
          result.y = (coeff0 * nodes[freeIndex[0]].y + coeff1 * nodes[freeIndex[1]].y);
        } else {
          // coeff0 is 1 here, so this is the nearest node itself.
          result.x = (coeff0 * nodes[freeIndex[0]].x);
          result.y = (coeff0 * nodes[freeIndex[0]].y);
        }
      }
    }

		/**
		 * Draws the moment diagram as a red outline offset from nodesTemp along per-node normals,
		 * with a hatch line from each node to it. When this member carries the load (start ==
		 * end), the outline is two straight lines meeting under the load point; otherwise it is
		 * one straight line between the end values. Nothing is drawn if any intersection below
		 * comes back null.
		 */
		public void drawBendingMoment(float[][] diagrams, int[] ends, int start,
				int end, float horPositionA, float horPositionB, int[] loadArray,
				int numMomentDiagrams, PVector momentPos, boolean between) {
			smooth();
			stroke(255, 0, 0);
			strokeWeight(2);
			noFill();
			// Cleared when a normal ray misses its line (lineIntersection returns null), which
			// suppresses the outline.
			boolean straight = true;
			float doubleX;
			float doubleY;
			float doubleZ;
			// Same range guard as update: load cases above numMomentDiagrams * nNodes - 1 draw
			// nothing.
			if (loadArray[0] <= (numMomentDiagrams * nNodes) - 1
					&& loadArray[1] <= (numMomentDiagrams * nNodes) - 1) {
				if (between == false) {
					horPositionA = 1;
					horPositionB = 0;
				}
				// Blended values at the first node (doubleX), the last node (doubleY) and under
				// the load (doubleZ, from each nearest node's own entry). Example: case 3 alone at
				// factor 84.5 gives doubleZ = value[3][3] = -84.5 * 0.5928, about -50.1.
				doubleX = horPositionA * diagrams[0][loadArray[0]]
						+ horPositionB * diagrams[0][loadArray[1]];
				doubleY = horPositionA
						* diagrams[(nodes.length - 1)][loadArray[0]]
						+ horPositionB
						* diagrams[(nodes.length - 1)][loadArray[1]];
				doubleZ = horPositionA * diagrams[ends[0]][loadArray[0]]
						+ horPositionB * diagrams[ends[1]][loadArray[1]];
				// The load lies on this member, so the arrays get one extra slot for the load
				// point.
				if (start == end) {
					Vect2[] pos = new Vect2[nodes.length + 1];
					Vect2[] posX = new Vect2[nodes.length + 1];
					float[] dist = new float[nodes.length + 1];
					tangents = new PVector[nodes.length + 1];
					normals = new PVector[nodes.length + 1];
					// This getNormals fills normals[0..n-1] for the nodes and normals[n] for the
					// load point.
					getNormals(ends, horPositionA, horPositionB);
					Vect2 startAAA;
					Vect2 endAAA;
					Vect2 endAAA2;
					// With weighting, the peak is at momentPos; without it, the peak is at the
					// nearest node, nodesTemp[ends[0]].
					if (between == true) {
						startAAA = new Vect2(nodesTemp[0].x + normals[0].x
								* doubleX, nodesTemp[0].y + normals[0].y * doubleX);
						endAAA = new Vect2(momentPos.x
								+ normals[nodes.length].x * doubleZ, momentPos.y
								+ normals[nodes.length].y * doubleZ);
						endAAA2 = new Vect2(nodesTemp[nodes.length - 1].x
								+ normals[nodes.length - 1].x * doubleY,
								nodesTemp[nodes.length - 1].y
										+ normals[nodes.length - 1].y * doubleY);
					} else {
						startAAA = new Vect2(nodesTemp[0].x + normals[0].x
								* doubleX, nodesTemp[0].y + normals[0].y * doubleX);
						endAAA = new Vect2(nodesTemp[ends[0]].x
								+ normals[nodes.length].x * doubleZ,
								nodesTemp[ends[0]].y + normals[nodes.length].y
										* doubleZ);
						endAAA2 = new Vect2(nodesTemp[nodes.length - 1].x
								+ normals[nodes.length - 1].x * doubleY,
								nodesTemp[nodes.length - 1].y
										+ normals[nodes.length - 1].y * doubleY);
					}
					for (int i = 0; i <= nodes.length - 1; i++) {
						pos[i] = new Vect2(nodesTemp[i].x, nodesTemp[i].y);
					}
					pos[nodes.length] = new Vect2(momentPos.x, momentPos.y);
					distanceLoadPos = dist(momentPos.x, momentPos.y, pos[0].x,
							pos[0].y);
					// Each node's 300 px normal ray is intersected with the line before or after
					// the load, chosen by comparing the node's distance from node 0 with the
					// load's. A node exactly at the load distance tries the first line and then
					// the second.
					for (int i = 0; i < nodes.length; i++) {
						dist[i] = dist(pos[i].x, pos[i].y, pos[0].x, pos[0].y);
						Vect2 endAAA3 = new Vect2(pos[i].x + normals[i].x * 300, pos[i].y
								+ normals[i].y * 300);
						Vect2 startBBB;
						if (distanceLoadPos > dist[i]) {
							startBBB = Space2.lineIntersection(startAAA, endAAA, pos[i],
									endAAA3);
						} else if (distanceLoadPos == dist[i]) {
							startBBB = Space2.lineIntersection(startAAA, endAAA, pos[i],
									endAAA3);
							if (startBBB == null) {
								startBBB = Space2.lineIntersection(endAAA, endAAA2, pos[i],
										endAAA3);
							}
						} else {
							startBBB = Space2.lineIntersection(endAAA, endAAA2, pos[i],
									endAAA3);
						}
						if (startBBB != null) {
							posX[i] = new Vect2(startBBB.x, startBBB.y);
						}
						if (posX[i] == null) {
							straight = false;
						}
					}
					// The load point's own outline point is the peak itself.
					posX[nodes.length] = new Vect2(endAAA.x, endAAA.y);
					dist[nodes.length] = dist(pos[nodes.length].x, pos[nodes.length].y,
							pos[0].x, pos[0].y);
					if (straight == true) {
						// Sorting by distance from node 0 places the load point between its
						// neighbouring nodes, so the outline runs in order along the member.
						pointsSortDistance(dist, posX, pos, normals);
						beginShape();
						// The first and last outline points are added twice; with plain vertex
						// this only repeats a point.
						vertex(posX[0].x, posX[0].y);
						for (int i = 0; i <= pos.length - 1; i++) {
							vertex(posX[i].x, posX[i].y);
							// Hatch line from the member to the outline at each point.
							line(pos[i].x, pos[i].y, posX[i].x, posX[i].y);
						}
						vertex(posX[pos.length - 1].x, posX[pos.length - 1].y);
						endShape();
					}
				} else {
					// Load on another member: one straight line from the first node's value to the
					// last node's, with no peak.
					Vect2[] pos = new Vect2[nodes.length];
					Vect2[] posX = new Vect2[nodes.length];
					float[] dist = new float[nodes.length];
					tangents = new PVector[nodes.length];
					normals = new PVector[nodes.length];
					getNormals();
					Vect2 startAAA = new Vect2(nodesTemp[0].x + normals[0].x * doubleX,
							nodesTemp[0].y + normals[0].y * doubleX);
					Vect2 endAAA = new Vect2(nodesTemp[nodes.length - 1].x
							+ normals[nodes.length - 1].x * doubleY,
							nodesTemp[nodes.length - 1].y
									+ normals[nodes.length - 1].y * doubleY);
					for (int i = 0; i <= nodes.length - 1; i++) {
						pos[i] = new Vect2(nodesTemp[i].x, nodesTemp[i].y);
					}
					for (int i = 0; i <= nodes.length - 1; i++) {
						dist[i] = dist(pos[i].x, pos[i].y, pos[0].x, pos[0].y);
						Vect2 endAAA2 = new Vect2(pos[i].x + normals[i].x * 300, pos[i].y
								+ normals[i].y * 300);
						Vect2 startBBB = Space2.lineIntersection(startAAA, endAAA,
								pos[i], endAAA2);
						if (startBBB != null) {
							posX[i] = new Vect2(startBBB.x, startBBB.y);
						}
						if (posX[i] == null) {
							straight = false;
						}
					}
					if (straight == true) {
						pointsSortDistance(dist, pos, posX, normals);
						beginShape();
						vertex(posX[0].x, posX[0].y);
						for (int i = 0; i <= pos.length - 1; i++) {
							vertex(posX[i].x, posX[i].y);
							line(pos[i].x, pos[i].y, posX[i].x, posX[i].y);
						}
						vertex(posX[pos.length - 1].x, posX[pos.length - 1].y);
						endShape();
					}
				}
			}
		}

		/**
		 * Draws the shear diagram in green. When this member carries a weighted load, it is a
		 * two-level step at the load point; otherwise it is one flat line at midY. midYa is the
		 * level before the load and midYb the level after it.
		 */
		public void drawShear(float[][] diagrams, int[] ends, int start, int end,
				float horPositionA, float horPositionB, int[] loadArray,
				int numMomentDiagrams, PVector momentPos, boolean between) {
			smooth();
			stroke(0, 255, 0);
			strokeWeight(2);
			noFill();

			boolean straight = true;

			// diagram values before and after the load position
			float midYa;
			float midYb;

			if (loadArray[0] <= (numMomentDiagrams * nNodes) - 1
					&& loadArray[1] <= (numMomentDiagrams * nNodes) - 1) {
				if (between == false) {
					horPositionA = 1;
					horPositionB = 0;
				}

				// Each branch assigns midYa twice and keeps the later value. Next to node 0, midYa
				// is that node's single entry; otherwise it is the weighted value at node 0.
				if (!(ends[0] != 0) & between == true) {
					midYa = diagrams[0][loadArray[1]];
					midYa = diagrams[ends[0]][loadArray[1]];
				} else if (!(ends[1] != 0) & between == true) {
					midYa = diagrams[0][loadArray[1]];
					midYa = diagrams[ends[1]][loadArray[0]];
				} else {
					midYa = horPositionA * diagrams[0][loadArray[0]] + horPositionB
							* diagrams[0][loadArray[1]];
					midYa = horPositionA * diagrams[0][loadArray[0]] + horPositionB
							* diagrams[0][loadArray[1]];
				}

				// The same pattern for midYb. Next to the last node, midYb is one neighbour's
				// single entry; otherwise it is the weighted value at the two nearest nodes.
				if (!(ends[0] != (nodes.length - 1)) & between == true) {
					midYb = diagrams[nodes.length - 1][loadArray[1]];
					midYb = diagrams[ends[1]][loadArray[1]];
				} else if (!(ends[1] != (nodes.length - 1)) & between == true) {
					midYb = diagrams[nodes.length - 1][loadArray[1]];
					midYb = diagrams[ends[0]][loadArray[0]];
				} else {
					midYb = horPositionA * diagrams[nodes.length - 1][loadArray[0]]
							+ horPositionB * diagrams[nodes.length - 1][loadArray[1]];
					// Example with nodes 3 and 4 and weights 0.727 and 0.273: midYa = factor *
					// (0.727 * -0.7405 + 0.273 * -0.5829), about -0.697 factor, and midYb = factor
					// * (0.727 * 0.2595 + 0.273 * 0.4171), about 0.303 factor. The step between
					// them is about 1 factor.
					midYb = horPositionA * diagrams[ends[0]][loadArray[0]] + horPositionB
							* diagrams[ends[1]][loadArray[1]];
				}

				// final value
				float midY = 0.0f;

				// Picks the flat level for the non-step branch. With between true it is midYb,
				// unless a neighbour is the last node and neither neighbour is node 0, where it is
				// midYa. With between false it is midYa.
				if (!(ends[0] != 0) & between == true) {
					midY = midYb;
				} else if (!(ends[1] != 0) & between == true) {
					midY = midYb;
				} else if (!(ends[0] != (nodes.length - 1)) & between == true) {
					midY = midYa;
				} else if (!(ends[1] != (nodes.length - 1)) & between == true) {
					midY = midYa;
				} else {
					if (between == true) {
						midY = midYb;
					} else {
						midY = midYa;
					}
				}

				// load lies between two nodes of this member
				if (start == end & between == true) {
					// Step branch: the load point is appended as an extra entry so that, once
					// sorted, the points run node, ..., load, ..., node.
					PVector[] pos = new PVector[nodes.length + 1];
					float[] dist = new float[nodes.length + 1];
					tangents = new PVector[nodes.length + 1];
					normals = new PVector[nodes.length + 1];

					// Fills the extra slot with the load point's normal, blended from the two
					// nearest nodes' tangents.
					getNormals(ends, straight, horPositionA, horPositionB);

					for (int i = 0; i <= nodes.length - 1; i++) {
						pos[i] = new PVector(nodesTemp[i].x, nodesTemp[i].y);
					}
					pos[nodes.length] = new PVector(momentPos.x, momentPos.y);

					for (int i = 0; i <= nodes.length - 1; i++) {
						dist[i] = dist(pos[i].x, pos[i].y, pos[0].x, pos[0].y);
					}
					dist[nodes.length] = dist(momentPos.x, momentPos.y, pos[0].x, pos[0].y);

					// Sorts the points and normals together by distance from node 0, so each
					// normal stays with its point.
					pointsSortDistance(dist, pos, normals);

					// Measured after sorting. pos[0] is still node 0, since its distance is 0 and
					// the sort swaps only on strictly smaller distances.
					distanceLoadPos = dist(momentPos.x, momentPos.y, pos[0].x, pos[0].y);

					beginShape();
					for (int i = 0; i <= pos.length - 1; i++) {
						distancePointsDiagramTemp = dist(pos[i].x, pos[i].y, pos[0].x,
								pos[0].y);

						// Points before the load get the level midYa and points after it midYb;
						// the load point itself matches neither test.
						if (distanceLoadPos > distancePointsDiagramTemp) {
							vertex(pos[i].x + normals[i].x * midYa, pos[i].y
									+ normals[i].y * midYa);
							PVector posXtemp = new PVector(pos[i].x + normals[i].x
									* midYa, pos[i].y + normals[i].y * midYa);
							line(pos[i].x, pos[i].y, posXtemp.x, posXtemp.y);
						}

						if (distanceLoadPos < distancePointsDiagramTemp) {
							vertex(pos[i].x + normals[i].x * midYb, pos[i].y
									+ normals[i].y * midYb);
							PVector posXtemp = new PVector(pos[i].x + normals[i].x
									* midYb, pos[i].y + normals[i].y * midYb);
							line(pos[i].x, pos[i].y, posXtemp.x, posXtemp.y);
						}

						distancePointsDiagramTemp = dist(pos[i].x, pos[i].y, momentPos.x,
								momentPos.y);

						// At the load point both levels are added, which draws the vertical jump
						// of the step.
						if (distancePointsDiagramTemp == 0) {
							vertex(momentPos.x + normals[i].x * midYa, momentPos.y
									+ normals[i].y * midYa);
							vertex(momentPos.x + normals[i].x * midYb, momentPos.y
									+ normals[i].y * midYb);
						}
					}
					endShape();

				} else {
					// Flat branch: every node is offset by midY.
					PVector[] pos = new PVector[nodes.length];
					PVector[] posX = new PVector[nodes.length];
					float[] dist = new float[nodes.length];
					tangents = new PVector[nodes.length];
					normals = new PVector[nodes.length];

					getNormals();

					for (int i = 0; i <= nodes.length - 1; i++) {
						pos[i] = new PVector(nodesTemp[i].x, nodesTemp[i].y);
					}

					for (int i = 0; i <= nodes.length - 1; i++) {
						posX[i] = new PVector(nodesTemp[i].x + normals[i].x * midY,
								nodesTemp[i].y + normals[i].y * midY);
						dist[i] = dist(pos[i].x, pos[i].y, pos[0].x, pos[0].y);
					}

					pointsSortDistance(dist, pos, posX, normals);

					beginShape();
					// the first point of the outline
					vertex(posX[0].x, posX[0].y);

					for (int i = 0; i < pos.length; i++) {
						vertex(posX[i].x, posX[i].y);
						line(pos[i].x, pos[i].y, posX[i].x, posX[i].y);
					}

					// the last point of the outline
					vertex(posX[pos.length - 1].x, posX[pos.length - 1].y);
					endShape();
				}
			}
		}

		/**
		 * Draws the axial diagram in yellow as one flat line at the weighted node-0 value. The
		 * normals are computed before the range guard, so they are refreshed even when nothing is
		 * drawn.
		 */
		public void drawAxial(float[][] diagrams, int[] ends, int start, int end,
				float horPositionA, float horPositionB, int[] loadArray,
				int numMomentDiagrams, PVector momentPos, boolean between) {
			smooth();
			stroke(255, 255, 0);
			strokeWeight(2);
			noFill();

			float[] dist = new float[nodes.length];
			PVector[] pos = new PVector[nodes.length];
			PVector[] posX = new PVector[nodes.length];
			tangents = new PVector[nodes.length];
			normals = new PVector[nodes.length];

			getNormals();

			if (loadArray[0] <= (numMomentDiagrams * nNodes) - 1
					&& loadArray[1] <= (numMomentDiagrams * nNodes) - 1) {
				if (between == false) {
					horPositionA = 1;
					horPositionB = 0;
				}

				float midY = horPositionA * diagrams[0][loadArray[0]] + horPositionB
						* diagrams[0][loadArray[1]];

				for (int i = 0; i <= nodes.length - 1; i++) {
					pos[i] = new PVector(nodesTemp[i].x, nodesTemp[i].y);
				}

				for (int i = 0; i <= nodes.length - 1; i++) {
					posX[i] = new PVector(nodesTemp[i].x + normals[i].x * midY,
							nodesTemp[i].y + normals[i].y * midY);
					dist[i] = dist(pos[i].x, pos[i].y, pos[0].x, pos[0].y);
				}

				pointsSortDistance(dist, pos, posX, normals);

				beginShape();
				// the first point of the outline
				vertex(posX[0].x, posX[0].y);

				for (int i = 0; i < pos.length; i++) {
					vertex(posX[i].x, posX[i].y);
					line(pos[i].x, pos[i].y, posX[i].x, posX[i].y);
				}

				// the last point of the outline
				vertex(posX[pos.length - 1].x, posX[pos.length - 1].y);
				endShape();
			}
		}

		/**
		 * Signed distance from the sketch's current mouse position to the line through this
		 * member's stored start and end. mouseDragged uses the sign to tell the two sides apart.
		 */
		public float getpointToLineDistance() {
			Vect2 aa = new Vect2(start.x, start.y);
			Vect2 bb = new Vect2(end.x, end.y);
			Vect2 pp = new Vect2(mouseX, mouseY);

			return Space2.pointToLineDistance(pp, aa, bb);
		}

		/**
		 * For arrays one slot longer than the node count. It uses a forward difference at node 0,
		 * central differences at inner nodes and a backward difference at the last node, and puts
		 * a blended tangent for the load point in the last slot. Each normal is its tangent turned
		 * to (t.y, -t.x), so (1,0) gives (0,-1). It needs at least 3 nodes and tangents and
		 * normals already sized n+1.
		 */
		public void getNormals(int[] ends, float horPositionA, float horPositionB) {
			// tangent at the first node
			tangents[0] = new PVector(nodesTemp[1].x - nodesTemp[0].x,
					nodesTemp[1].y - nodesTemp[0].y);
			tangents[0].normalize();
			normals[0] = new PVector(-tangents[0].y, tangents[0].x);
			normals[0].mult(-1);

			// tangents.length - 2 equals the node count minus 1, so the loop covers nodes 1 to
			// n-2.
			for (int i = 1; i < tangents.length - 2; i++) {
				tangents[i] = new PVector(nodesTemp[(i + 1)].x - nodesTemp[(i - 1)].x,
						nodesTemp[(i + 1)].y - nodesTemp[(i - 1)].y);
				tangents[i].normalize();
				normals[i] = new PVector(-tangents[i].y, tangents[i].x);
				normals[i].mult(-1);
			}

			// The last node uses a backward difference; in this n+1 array it sits at index
			// tangents.length - 2.
			tangents[tangents.length - 2] = new PVector(nodesTemp[tangents.length - 2].x
					- nodesTemp[tangents.length - 3].x,
					nodesTemp[tangents.length - 2].y
							- nodesTemp[tangents.length - 3].y);
			tangents[tangents.length - 2].normalize();
			normals[tangents.length - 2] = new PVector(
					-tangents[tangents.length - 2].y, tangents[tangents.length - 2].x);
			normals[tangents.length - 2].mult(-1);

			// tangent at the load position, blended from its two neighbouring nodes
			tangents[tangents.length - 1] = new PVector(horPositionA
					* tangents[ends[0]].x + horPositionB * tangents[ends[1]].x,
					horPositionA * tangents[ends[0]].y + horPositionB
							* tangents[ends[1]].y);
			// If the two blended tangents cancel, the sum has zero length and normalize leaves it
			// zero, so the load normal is zero too.
			tangents[tangents.length - 1].normalize();
			normals[tangents.length - 1] = new PVector(
					-tangents[tangents.length - 1].y, tangents[tangents.length - 1].x);
			normals[tangents.length - 1].mult(-1);
		}

		/**
		 * Computes the same tangents as the overload above; drawShear uses this one.
		 */
		public void getNormals(int[] ends, boolean straight, float horPositionA,
				float horPositionB) {
			// tangent at the first node
			tangents[0] = new PVector(nodesTemp[1].x - nodesTemp[0].x,
					nodesTemp[1].y - nodesTemp[0].y);
			tangents[0].normalize();
			normals[0] = new PVector(-tangents[0].y, tangents[0].x);
			normals[0].mult(-1);

			for (int i = 1; i < tangents.length - 2; i++) {
				tangents[i] = new PVector(nodesTemp[(i + 1)].x - nodesTemp[(i - 1)].x,
						nodesTemp[(i + 1)].y - nodesTemp[(i - 1)].y);
				tangents[i].normalize();
				normals[i] = new PVector(-tangents[i].y, tangents[i].x);
				normals[i].mult(-1);
			}

			tangents[tangents.length - 2] = new PVector(nodesTemp[tangents.length - 2].x
					- nodesTemp[tangents.length - 3].x,
					nodesTemp[tangents.length - 2].y
							- nodesTemp[tangents.length - 3].y);
			tangents[tangents.length - 2].normalize();
			normals[tangents.length - 2] = new PVector(
					-tangents[tangents.length - 2].y, tangents[tangents.length - 2].x);
			normals[tangents.length - 2].mult(-1);

			// tangent at the load position, blended from its two neighbouring nodes
			tangents[tangents.length - 1] = new PVector(horPositionA
					* tangents[ends[0]].x + horPositionB * tangents[ends[1]].x,
					horPositionA * tangents[ends[0]].y + horPositionB
							* tangents[ends[1]].y);

			tangents[tangents.length - 1].normalize();
			// Written directly as (t.y, -t.x), which is the vector the other entries reach by
			// negating (-t.y, t.x).
			normals[tangents.length - 1] = new PVector(tangents[tangents.length - 1].y,
					-tangents[tangents.length - 1].x);
		}

		/**
		 * For arrays exactly the node count long: a forward difference at node 0, central
		 * differences inside and a backward difference at the end, with normals turned to (t.y,
		 * -t.x).
		 */
		public void getNormals() {
			// tangent at the first node
			tangents[0] = new PVector(nodesTemp[1].x - nodesTemp[0].x,
					nodesTemp[1].y - nodesTemp[0].y);
			tangents[0].normalize();
			normals[0] = new PVector(-tangents[0].y, tangents[0].x);
			normals[0].mult(-1);

			// The central difference skips node i itself: the tangent at i is nodesTemp[i+1] -
			// nodesTemp[i-1].
			for (int i = 1; i < tangents.length - 1; i++) {
				tangents[i] = new PVector(nodesTemp[(i + 1)].x - nodesTemp[(i - 1)].x,
						nodesTemp[(i + 1)].y - nodesTemp[(i - 1)].y);
				tangents[i].normalize();
				normals[i] = new PVector(-tangents[i].y, tangents[i].x);
				normals[i].mult(-1);
			}

			tangents[tangents.length - 1] = new PVector(nodesTemp[tangents.length - 1].x
					- nodesTemp[tangents.length - 2].x, nodesTemp[tangents.length - 1].y
					- nodesTemp[tangents.length - 2].y);
			tangents[tangents.length - 1].normalize();
			normals[tangents.length - 1] = new PVector(-tangents[tangents.length - 1].y,
					tangents[tangents.length - 1].x);
			normals[tangents.length - 1].mult(-1);
		}

        // small helper function needed for the points sort out class
        public void pointsSortDistance(float[] arrayDistance, Vect2 [] arrayPtsA, Vect2 [] arrayPtsB, PVector [] arrayFillColor)
        {
                        // Bubble sort by arrayDistance, ascending, swapping the same positions in
                        // arrayPtsA, arrayPtsB and arrayFillColor so parallel entries stay
                        // together. Passes repeat until one makes no swap. Equal distances are
                        // never swapped, so ties keep their order. Every array must be at least
                        // arrayPtsA.length long.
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

                                                arrayDistance[i] = arrayDistance[i + 1];

                                                arrayDistance[i + 1] = tempLarger;

                                                // temporarily save pointer and fill color
                                                temp = new Vect2(arrayPtsA[i].x, arrayPtsA[i].y);

                                                // The entry moved to i + 1 is a copy built from x
                                                // and y, so the caller's original object no longer
                                                // sits in the array.
                                                arrayPtsA[i] = arrayPtsA[i + 1];

                                                arrayPtsA[i + 1] = temp;

                                                // arrayFillColor receives the normals, which are
                                                // copied with x, y and z.
                                                tempPt = new PVector(arrayFillColor[i].x, arrayFillColor[i].y, arrayFillColor[i].z);

                                                arrayFillColor[i] = arrayFillColor[i + 1];

                                                arrayFillColor[i + 1] = tempPt;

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
                        // Same bubble sort for PVector points, with the normals in arrayFillColor.
                        PVector tempPt = new PVector();

                        // is in the lines table, so temporarily saved as a line
                        PVector save2PVector = new PVector();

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

                                                arrayDistance[i] = arrayDistance[i + 1];

                                                arrayDistance[i + 1] = tempSmaller;

                                                // temporarily save pointer and fill color
                                                temp = new PVector(arrayPts1[i].x, arrayPts1[i].y, arrayPts1[i].z);

                                                // The entry moved to i + 1 is a new PVector built
                                                // from x, y and z, not the caller's original object.
                                                arrayPts1[i] = arrayPts1[i + 1];

                                                arrayPts1[i + 1] = temp;

                                                tempPt = new PVector(arrayFillColor[i].x, arrayFillColor[i].y, arrayFillColor[i].z);

                                                arrayFillColor[i] = arrayFillColor[i + 1];

                                                arrayFillColor[i + 1] = tempPt;

                                                save2PVector = new PVector(arrayPts2[i].x, arrayPts2[i].y, arrayPts2[i].z);

                                                arrayPts2[i] = arrayPts2[i + 1];

                                                arrayPts2[i + 1] = save2PVector;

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
                        PVector save2PVector = new PVector();

                        // Same sort for two arrays only; drawShear passes the points and the
                        // normals.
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

                                                arrayDistance[i] = arrayDistance[i + 1];

                                                arrayDistance[i + 1] = tempSmaller;

                                                // temporarily save the points
                                                temp = new PVector(arrayPts1[i].x, arrayPts1[i].y, arrayPts1[i].z);

                                                // The entry moved to i + 1 is rebuilt from x, y and z.
                                                arrayPts1[i] = arrayPts1[i + 1];

                                                arrayPts1[i + 1] = temp;

                                                save2PVector = new PVector(arrayPts2[i].x, arrayPts2[i].y, arrayPts2[i].z);

                                                arrayPts2[i] = arrayPts2[i + 1];

                                                arrayPts2[i + 1] = save2PVector;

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
                                        // Only stores the counts; coordinates stays null until
                                        // getValues runs.
                                        nMembers = tempMembers;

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

                                        // Node k lies at x = 230 + scalingFactor * (k * 0.6667)
                                        // and y = 400. With the factor 110 from setup, node 1 is
                                        // at 303.3, node 3 at 450 and node 9 at 890, 73.3 px
                                        // apart.
                                        coordinates[0][1] = new PVector(230 + scalingFactor * 0.6666667f, 400 + -1 * scalingFactor * 0.000000f);

                                        coordinates[0][2] = new PVector(230 + scalingFactor * 1.333333f, 400 + -1 * scalingFactor * 0.000000f);

                                        coordinates[0][3] = new PVector(230 + scalingFactor * 2.000000f, 400 + -1 * scalingFactor * 0.000000f);

                                        coordinates[0][4] = new PVector(230 + scalingFactor * 2.666667f, 400 + -1 * scalingFactor * 0.000000f);

                                        coordinates[0][5] = new PVector(230 + scalingFactor * 3.333333f, 400 + -1 * scalingFactor * 0.000000f);

                                        coordinates[0][6] = new PVector(230 + scalingFactor * 4.000000f, 400 + -1 * scalingFactor * 0.000000f);

                                        coordinates[0][7] = new PVector(230 + scalingFactor * 4.666667f, 400 + -1 * scalingFactor * 0.000000f);

                                        coordinates[0][8] = new PVector(230 + scalingFactor * 5.333333f, 400 + -1 * scalingFactor * 0.000000f);

                                        // The fixed assignments fill only member 0, nodes 0 to 9.
                                        // Fewer member nodes make them throw. More leave null
                                        // entries, and the Member constructor then throws
                                        // NullPointerException when it reads the last one.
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
                                        // Only stores the counts; value stays null until getValues
                                        // or getValuesReverse runs.
                                        nMembers = tempMembers;

                                        nMemberNodes = tempMemberNodes;

                                        nNLoadCases = tempLoadCases;

        }

        // read in values to local variable, put in the origin for a local origin
        public void getValues(float tempScaleF)
        {
                                        // the scaling factor of imported coordinates
                                        scalingFactor = tempScaleF;

                                        // initialize the displacement matrix
                                        value = new PVector[nMembers][nMemberNodes][nNLoadCases];

                                        // put in the first origin
                                        value[0][0][0] = new PVector(1 * scalingFactor * 0.000000f, -1 * scalingFactor * 0.000000f);

                                        // Every x component is 0, so nodes move only vertically. y
                                        // is -scalingFactor times an entry, so a negative entry
                                        // moves the node down the screen. The rows for nodes 0 and
                                        // 9 and the columns for cases 0 and 9 are all 0.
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

                                        // The table is symmetric: node i under case j equals node
                                        // j under case i (node 1 case 2 and node 2 case 1 are both
                                        // -5.032e-08). Example: at scalingFactorDF 2.82e7, node 4
                                        // under case 4 (-3.923e-07) moves about 11 px down.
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

        /**
         * Builds a new array on every call, so an array fetched earlier keeps the old scaling.
         * Needs nMembers of at least 1, and nMemberNodes and nNLoadCases of at least 10, or the
         * assignments below throw ArrayIndexOutOfBoundsException. Any slot past member 0, node 9
         * or load case 9 stays null.
         */
        public void getValuesReverse(float scalingFactor) {
            this.scalingFactor = scalingFactor;

            value = new PVector[nMembers][nMemberNodes][nNLoadCases];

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
            value[0][1][0] = new PVector(+1.0F*this.scalingFactor*0F, -1.0F*this.scalingFactor*0F);
            // Fills value with each y entry's sign flipped, so draw reads the same field after
            // either call; node 4 under case 4 now moves about 11 px up at the same factor.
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

/**
 * Draws a support symbol at origin in its own frame, with local x = orientation[0] and local y =
 * orientation[1], mapping offsets as LoadArrow.display does. encastre draws a fixed-end bar with
 * hatching, pinSupport and pin draw a seat with hatching, a pin and a triangle, and hinge draws a
 * dot.
 */
class supportCondition {
  PVector origin;
  PVector[] orientation = new PVector[2]; // PVectors that represent [0] local x  and [1] local y unit vectors 
  int pinRadius;
  int rand;  // random offset distance
  /**
   * randExtent is size + 2 and randExtentLines is size - 1. Each hatch line's start is jittered by
   * random(-randExtentLines, randExtentLines).
   */
  int randExtent; //random extent
  float randExtentLines; // random line extent
  
  // Constructors 
  supportCondition(PVector origin, PVector[] originalOrientation, boolean rotation, float theta, int rand, int size){
    // origin is kept by reference, so moving the passed vector moves the symbol.
    this.origin = origin;
    pinRadius = 5;
//Initialize index
    orientation[0] = new PVector (0,0);
    orientation[1] = new PVector (0,0);    
    this.rand = rand;
    randExtent = size+2;
    randExtentLines = size-1;
    
    // rotation turns both axes by theta degrees with the 2D rotation formula. A theta of -180
    // negates them, so the right support's frame is (-1,0),(0,1) up to float rounding.
    if (rotation){
      orientation[0].x = originalOrientation[0].x  * cos(theta*PI/180) - originalOrientation[0].y  * sin(theta*PI/180);
      orientation[0].y = originalOrientation[0].x  * sin(theta*PI/180) + originalOrientation[0].y  * cos(theta*PI/180);
      
      orientation[1].x = originalOrientation[1].x  * cos(theta*PI/180) - originalOrientation[1].y  * sin(theta*PI/180);
      orientation[1].y = originalOrientation[1].x  * sin(theta*PI/180) + originalOrientation[1].y  * cos(theta*PI/180);
    }
    else{
      // Without rotation, the support shares the member's axis vectors rather than copying them.
      orientation[0] = originalOrientation[0];
      orientation[1] = originalOrientation[1];
    }
  }

  
  // ----------------------
  // Methods
  // ----------------------
  
  public void encastre (int size){
    // Draws a thick bar of length 2 * size across the member through origin, then hatch lines
    // behind it. Example for the left support with axes (1,0),(0,-1) and size 50: start =
    // (origin.x, origin.y - 50) and start2 = (origin.x, origin.y + 50).
    strokeWeight(5);
    PVector start = new PVector (origin.x + orientation[0].x*0 + orientation[0].y*(size), origin.y + orientation[1].x*0 + orientation[1].y*(size));
    PVector start2 = new PVector (origin.x + orientation[0].x*0 + orientation[0].y*(-size), origin.y + orientation[1].x*0 + orientation[1].y*(-size));
    
    // The end points are doubled so the curve reaches them.
    beginShape();
      curveVertex(start.x, start.y);
      curveVertex(start.x, start.y);
      curveVertex(origin.x, origin.y);
      curveVertex(start2.x, start2.y);
      curveVertex(start2.x, start2.y);
    endShape();
    
    // Hatch line from 25 back along local -x and 30 along local y of the bar's start end, to just
    // behind it; for the left support it runs from (start.x - 25, start.y - 30) to (start.x - 3,
    // start.y - 1).
    PVector start3 = new PVector (start.x + orientation[0].x*(-25) + orientation[0].y*(30), start.y + orientation[1].x*(-25) + orientation[1].y*(30));
    PVector end = new PVector (start.x + orientation[0].x*(-3) + orientation[0].y*(+1), start.y + orientation[1].x*(-3) + orientation[1].y*(+1));
    strokeWeight(2);
    line(start3.x + random(-randExtentLines,randExtentLines), start3.y + random(-randExtentLines,randExtentLines), end.x, end.y);
    
    pushMatrix();
    // Integer count: size 50 gives 100 / 20 = 5 more lines, each shifted a further 20 px along
    // local -y by the cumulative translate, 6 lines in all. popMatrix undoes the shifts.
    int rep = (size*2)/20; // Number of repetitions
    for (int i = 0; i < rep; i++ ){
      translate (orientation[0].x*0 + orientation[0].y*(-20), orientation[1].x*0 + orientation[1].y*(-20));
     line(start3.x + random(-randExtentLines,randExtentLines), start3.y + random(-randExtentLines,randExtentLines), end.x, end.y);
    }
    popMatrix(); 
  }
  
  
  //-----------------------------------------------------------------
  
public void pinSupport (int size){
  // Draws a seat bar at local x = -size spanning -size to size across, hatching as in encastre, a
  // 10 px pin circle, a closed triangle down to the seat and three 15 px rollers.
  noFill();
  strokeWeight(5);
  
  // end1Fr and end2Fr set back the triangle and roller positions from the seat; end1Fr/2 is
  // integer division, giving 7.
  int end1Fr = 15;
  int end2Fr = 7;
  // seats (rollers)
  PVector start1 = new PVector (origin.x + orientation[0].x*(-size) + orientation[0].y*(-size), origin.y + orientation[1].x*(-size) + orientation[1].y*(-size));
  PVector start2 = new PVector (origin.x + orientation[0].x*(-size) + orientation[0].y*(0), origin.y + orientation[1].x*(-size) + orientation[1].y*(0));
  PVector start3 = new PVector (origin.x + orientation[0].x*(-size) + orientation[0].y*(size), origin.y + orientation[1].x*(-size) + orientation[1].y*(size));
  
// Draw seat

    beginShape();
    curveVertex(start3.x, start3.y);
    curveVertex(start3.x, start3.y);
    curveVertex(start2.x, start2.y);
    curveVertex(start1.x, start1.y);
    curveVertex(start1.x, start1.y);
    endShape();

//Draw horizontal hatching              
  
  strokeWeight(2);
    PVector start4 = new PVector (start3.x + orientation[0].x*(-25) + orientation[0].y*(30), start3.y + orientation[1].x*(-25) + orientation[1].y*(30));
    PVector end2 = new PVector (start3.x + orientation[0].x*(-3) + orientation[0].y*(+1), start3.y + orientation[1].x*(-3) + orientation[1].y*(+1));
    line(start4.x + random(-randExtentLines,randExtentLines), start4.y + random(-randExtentLines,randExtentLines), end2.x, end2.y);
    
    // Repeat line
    pushMatrix();
    // Same hatch repetition as encastre.
    int rep = (size*2)/20; // Number of repetitions
    for (int i = 0; i < rep; i++ ){
      translate (orientation[0].x*0 + orientation[0].y*(-20), orientation[1].x*0 + orientation[1].y*(-20));
      line(start4.x + random(-randExtentLines,randExtentLines), start4.y + random(-randExtentLines,randExtentLines), end2.x, end2.y);
    }
    popMatrix();   
  
  // Draw pin
  
  PVector foot = new PVector (origin.x + orientation[0].x*(-pinRadius) + orientation[0].y*(0), origin.y + orientation[1].x*(-pinRadius) + orientation[1].y*(0));
  // Pin circle centred pinRadius = 5 behind origin along local -x.
  ellipse (foot.x,foot.y,10,10);    
  
  // Draw triangle
  
  PVector body = new PVector (origin.x + orientation[0].x*(-2*pinRadius) + orientation[0].y*(0), origin.y + orientation[1].x*(-2*pinRadius) + orientation[1].y*(0));
  // Triangle from 2 * pinRadius behind origin to two corners at x = -size + 15 and y = ±size/2,
  // where size/2 is integer division.
  PVector part2 = new PVector (origin.x + orientation[0].x*(-size+end1Fr) + orientation[0].y*(-size/2), origin.y + orientation[1].x*(-size+end1Fr) + orientation[1].y*(-size/2));
  PVector part3 = new PVector (origin.x + orientation[0].x*(-size+end1Fr) + orientation[0].y*(size/2), origin.y + orientation[1].x*(-size+end1Fr) + orientation[1].y*(size/2));
  
  line (body.x,body.y, part3.x, part3.y);
  line (body.x,body.y, part2.x, part2.y);
  line (part3.x,part3.y, part2.x, part2.y);
  
  // Draw Seats
    PVector seat1 = new PVector (origin.x + orientation[0].x*(-size+end1Fr/2) + orientation[0].y*(-size/2 + end2Fr), origin.y + orientation[1].x*(-size+end1Fr/2) + orientation[1].y*(-size/2 + end2Fr));
    // Roller centres at x = -size + 7 and y = -size/2 + 7, 0 and size/2 - 7; with size 30 that is
    // x = -23 and y = -8, 0 and 8.
    PVector seat2 = new PVector (origin.x + orientation[0].x*(-size+end1Fr/2) + orientation[0].y*(0), origin.y + orientation[1].x*(-size+end1Fr/2) + orientation[1].y*(0));
    PVector seat3 = new PVector (origin.x + orientation[0].x*(-size+end1Fr/2) + orientation[0].y*(size/2 - end2Fr), origin.y + orientation[1].x*(-size+end1Fr/2) + orientation[1].y*(size/2 - end2Fr));

  ellipse (seat1.x,seat1.y,15,15);
   ellipse (seat2.x,seat2.y,15,15);
    ellipse (seat3.x,seat3.y,15,15);
  
}

//----------------------------------------------------------------

  public void pin(int size){
    // Like pinSupport without rollers: seat, hatching, pin circle and two triangle sides reaching
    // the seat at (-size, ±size/2), with the base side left open.
    noFill();
    strokeWeight(5);
    PVector start1 = new PVector (origin.x + orientation[0].x*(-size) + orientation[0].y*(-size), origin.y + orientation[1].x*(-size) + orientation[1].y*(-size));
    PVector start2 = new PVector (origin.x + orientation[0].x*(-size) + orientation[0].y*(0), origin.y + orientation[1].x*(-size) + orientation[1].y*(0));
    PVector start3 = new PVector (origin.x + orientation[0].x*(-size) + orientation[0].y*(size), origin.y + orientation[1].x*(-size) + orientation[1].y*(size));
  
    beginShape();
    curveVertex(start3.x, start3.y);
    curveVertex(start3.x, start3.y);
    curveVertex(start2.x, start2.y);
    curveVertex(start1.x, start1.y);
    curveVertex(start1.x, start1.y);

    endShape();
    
  
      strokeWeight(2);
    PVector start4 = new PVector (start3.x + orientation[0].x*(-25) + orientation[0].y*(30), start3.y + orientation[1].x*(-25) + orientation[1].y*(30));
    PVector end2 = new PVector (start3.x + orientation[0].x*(-3) + orientation[0].y*(+1), start3.y + orientation[1].x*(-3) + orientation[1].y*(+1));
    line(start4.x + random(-randExtentLines,randExtentLines), start4.y + random(-randExtentLines,randExtentLines), end2.x, end2.y);

    pushMatrix();
    int rep = (size*2)/20; // Number of repetitions
    for (int i = 0; i < rep; i++ ){
      translate (orientation[0].x*0 + orientation[0].y*(-20), orientation[1].x*0 + orientation[1].y*(-20));
      line(start4.x + random(-randExtentLines,randExtentLines), start4.y + random(-randExtentLines,randExtentLines), end2.x, end2.y);
    }
    popMatrix();       
  
    
    PVector foot = new PVector (origin.x + orientation[0].x*(-pinRadius) + orientation[0].y*(0), origin.y + orientation[1].x*(-pinRadius) + orientation[1].y*(0));
    ellipse (foot.x,foot.y,10,10);    
  
  PVector body = new PVector (origin.x + orientation[0].x*(-2*pinRadius) + orientation[0].y*(0), origin.y + orientation[1].x*(-2*pinRadius) + orientation[1].y*(0));
  PVector part2 = new PVector (origin.x + orientation[0].x*(-size) + orientation[0].y*(-size/2), origin.y + orientation[1].x*(-size) + orientation[1].y*(-size/2));
  PVector part3 = new PVector (origin.x + orientation[0].x*(-size) + orientation[0].y*(size/2), origin.y + orientation[1].x*(-size) + orientation[1].y*(size/2));
  
  line (body.x,body.y, part3.x, part3.y);
  line (body.x,body.y, part2.x, part2.y);
}

  //----------------------------------------------------------------
  
  public void hinge (){
    // Filled 10 px circle at origin; the purple fill stays set for whatever is drawn next.
    strokeWeight(2);
    fill(139,0,139);
    ellipse (origin.x,origin.y,10,10);
  }
  
  
}

/**
 * Reaction tables for two supports and ten load cases: value[support][case] holds force vectors
 * and momentValue[support][case] moments. Each method rebuilds its array with the given factor,
 * and the Reverse methods give the same entries with flipped signs.
 */
class supportReactions {
  /**
   * Every x component is 0; y is -scalingFactor times a coefficient.
   */
  PVector[][] value;
  float[][] momentValue;
  int nLoadCases;
  int nSupports;

  float scalingFactor;
  
  
  /**
   * Only stores the counts. The arrays stay null until the matching get method runs, which draw
   * calls just before reading them.
   */
  supportReactions(int nSupports, int nLoadCases){
    this.nLoadCases = nLoadCases;
    this.nSupports = nSupports;  
  }
  
  /**
   * Needs nSupports of at least 2 and nLoadCases of at least 10 for the fixed assignments. The two
   * supports' coefficients add to 1 for each case (case 1: 0.9655 + 0.03449); the left one falls
   * from 1 to 0 across the cases as the right one rises from 0 to 1.
   */
  public void getValues(float scalingFactor){
    this.scalingFactor = scalingFactor;   

//  nSupports = 2 and nLoadCases = 10 in this case
    
    value = new PVector[nSupports][nLoadCases];
    
    //Left support--------------------------------------------------
    
       // support left  x  y
    value[0][0] = new PVector (this.scalingFactor * (0),  this.scalingFactor * (-1) * (1) );
    // Example: case 3 at factor 1 gives the left support y = -0.7405 and the right support y =
    // -0.2595.
    value[0][1] = new PVector (this.scalingFactor * (0),  this.scalingFactor * (-1) * (0.9655f) );
    value[0][2] = new PVector (this.scalingFactor * (0),  this.scalingFactor * (-1) * (0.8736f) );
    value[0][3] = new PVector (this.scalingFactor * (0),  this.scalingFactor * (-1) * (0.7405f) );
    value[0][4] = new PVector (this.scalingFactor * (0),  this.scalingFactor * (-1) * (0.5829f) );
    value[0][5] = new PVector (this.scalingFactor * (0),  this.scalingFactor * (-1) * (0.4171f) );
    value[0][6] = new PVector (this.scalingFactor * (0),  this.scalingFactor * (-1) * (0.2595f) );
    value[0][7] = new PVector (this.scalingFactor * (0),  this.scalingFactor * (-1) * (0.1264f) );
    value[0][8] = new PVector (this.scalingFactor * (0),  this.scalingFactor * (-1) * (0.03449f) );
    value[0][9] = new PVector (this.scalingFactor * (0),  this.scalingFactor * (-1) * (0) );
    
    //Right support--------------------------------------------------
    
    value[1][0] = new PVector (this.scalingFactor * (0),  this.scalingFactor * (-1) * (0) );     
    value[1][1] = new PVector (this.scalingFactor * (0),  this.scalingFactor * (-1) * (0.03449f) );
    value[1][2] = new PVector (this.scalingFactor * (0),  this.scalingFactor * (-1) * (0.1264f) );
    value[1][3] = new PVector (this.scalingFactor * (0),  this.scalingFactor * (-1) * (0.2595f) );
    value[1][4] = new PVector (this.scalingFactor * (0),  this.scalingFactor * (-1) * (0.4171f) ); 
    value[1][5] = new PVector (this.scalingFactor * (0),  this.scalingFactor * (-1) * (0.5829f) );
    value[1][6] = new PVector (this.scalingFactor * (0),  this.scalingFactor * (-1) * (0.7405f) );
    value[1][7] = new PVector (this.scalingFactor * (0),  this.scalingFactor * (-1) * (0.8736f) );
    value[1][8] = new PVector (this.scalingFactor * (0),  this.scalingFactor * (-1) * (0.9655f) );
    value[1][9] = new PVector (this.scalingFactor * (0),  this.scalingFactor * (-1) * (1) );
  }
  

  //---------------------------------------------------------------------------------------
  // To account for changes in absolute vector direction 
  
  public void getValuesReverse(float scalingFactor){
    // Same entries as getValues with flipped sign, for a press on the -y strip.
    this.scalingFactor = scalingFactor;   

//  nSupports = 2 and nLoadCases = 10 in this case
    
    value = new PVector[nSupports][nLoadCases];
    
    //Left support--------------------------------------------------
    
       // support left  x  y
    value[0][0] = new PVector (this.scalingFactor * (0),  this.scalingFactor * (-1) * (-1) );
    value[0][1] = new PVector (this.scalingFactor * (0),  this.scalingFactor * (-1) * (-0.9655f) );
    value[0][2] = new PVector (this.scalingFactor * (0),  this.scalingFactor * (-1) * (-0.8736f) );
    value[0][3] = new PVector (this.scalingFactor * (0),  this.scalingFactor * (-1) * (-0.7405f) );
    value[0][4] = new PVector (this.scalingFactor * (0),  this.scalingFactor * (-1) * (-0.5829f) );
    value[0][5] = new PVector (this.scalingFactor * (0),  this.scalingFactor * (-1) * (-0.4171f) );
    value[0][6] = new PVector (this.scalingFactor * (0),  this.scalingFactor * (-1) * (-0.2595f) );
    value[0][7] = new PVector (this.scalingFactor * (0),  this.scalingFactor * (-1) * (-0.1264f) );
    value[0][8] = new PVector (this.scalingFactor * (0),  this.scalingFactor * (-1) * (-0.03449f) );
    value[0][9] = new PVector (this.scalingFactor * (0),  this.scalingFactor * (-1) * (0) );
    
    //Right support--------------------------------------------------
    
    value[1][0] = new PVector (this.scalingFactor * (0),  this.scalingFactor * (-1) * (0) );     
    value[1][1] = new PVector (this.scalingFactor * (0),  this.scalingFactor * (-1) * (-0.03449f) );
    value[1][2] = new PVector (this.scalingFactor * (0),  this.scalingFactor * (-1) * (-0.1264f) );
    value[1][3] = new PVector (this.scalingFactor * (0),  this.scalingFactor * (-1) * (-0.2595f) );
    value[1][4] = new PVector (this.scalingFactor * (0),  this.scalingFactor * (-1) * (-0.4171f) ); 
    value[1][5] = new PVector (this.scalingFactor * (0),  this.scalingFactor * (-1) * (-0.5829f) );
    value[1][6] = new PVector (this.scalingFactor * (0),  this.scalingFactor * (-1) * (-0.7405f) );
    value[1][7] = new PVector (this.scalingFactor * (0),  this.scalingFactor * (-1) * (-0.8736f) );
    value[1][8] = new PVector (this.scalingFactor * (0),  this.scalingFactor * (-1) * (-0.9655f) );
    value[1][9] = new PVector (this.scalingFactor * (0),  this.scalingFactor * (-1) * (-1) );
    
    }
    
    
  //
  //---------------------------------------------------------------------------------------
  //
  
//  Moment values 
  public void getMomentValues(float scalingFactor){
    // Left-support moments are positive. The right-support ones are the negatives of the left in
    // mirrored case order, momentValue[1][k] = -momentValue[0][9 - k] (case 1 right is -0.06644,
    // case 8 left 0.06644). Cases 0 and 9 are 0 at both supports.
    this.scalingFactor = scalingFactor;   

//  nSupports = 2 and nLoadCases = 10 in this case
    
    momentValue = new float[nSupports][nLoadCases];
    
    //Left support--------------------------------------------------
    
    momentValue[0][0] = this.scalingFactor * (0) ;
    momentValue[0][1] = this.scalingFactor * (0.5262f) ;   
    momentValue[0][2] = this.scalingFactor * (0.8058f) ;
    momentValue[0][3] = this.scalingFactor * (0.8883f) ;   
    momentValue[0][4] = this.scalingFactor * (0.8228f) ; 
    momentValue[0][5] = this.scalingFactor * (0.6587f) ;   
    momentValue[0][6] = this.scalingFactor * (0.445f) ;
    momentValue[0][7] = this.scalingFactor * (0.2312f) ; 
    momentValue[0][8] = this.scalingFactor * (0.06644f) ;
    momentValue[0][9] = this.scalingFactor * (0) ; 
    
    //Right support--------------------------------------------------   

    momentValue[1][0] = this.scalingFactor * (0) ;   
    momentValue[1][1] = this.scalingFactor * (-0.06644f) ;
    momentValue[1][2] = this.scalingFactor * (-0.2312f) ;   
    momentValue[1][3] = this.scalingFactor * (-0.445f) ;    
    momentValue[1][4] = this.scalingFactor * (-0.6587f) ; 
    momentValue[1][5] = this.scalingFactor * (-0.8228f) ;   
    momentValue[1][6] = this.scalingFactor * (-0.8883f) ; 
    momentValue[1][7] = this.scalingFactor * (-0.8058f) ;   
    momentValue[1][8] = this.scalingFactor * (-0.5262f) ; 
    momentValue[1][9] = this.scalingFactor * (0) ;     
    
      }
    

  //---------------------------------------------------------------------------------------
  // To account for changes in absolute vector direction 
  
  public void getMomentValuesReverse(float scalingFactor){
    // Flips every sign of getMomentValues.
    this.scalingFactor = scalingFactor;   

//  nSupports = 2 and nLoadCases = 10 in this case
    
    momentValue = new float[nSupports][nLoadCases];
    
    //Left support--------------------------------------------------
    
    momentValue[0][0] = this.scalingFactor * (0) ;
    momentValue[0][1] = this.scalingFactor * (-0.5262f) ;   
    momentValue[0][2] = this.scalingFactor * (-0.8058f) ;
    momentValue[0][3] = this.scalingFactor * (-0.8883f) ;   
    momentValue[0][4] = this.scalingFactor * (-0.8228f) ; 
    momentValue[0][5] = this.scalingFactor * (-0.6587f) ;   
    momentValue[0][6] = this.scalingFactor * (-0.445f) ;
    momentValue[0][7] = this.scalingFactor * (-0.2312f) ; 
    momentValue[0][8] = this.scalingFactor * (-0.06644f) ;
    momentValue[0][9] = this.scalingFactor * (0) ; 
    
    //Right support--------------------------------------------------   

    momentValue[1][0] = this.scalingFactor * (0) ;   
    momentValue[1][1] = this.scalingFactor * (0.06644f) ;
    momentValue[1][2] = this.scalingFactor * (0.2312f) ;   
    momentValue[1][3] = this.scalingFactor * (0.445f) ;    
    momentValue[1][4] = this.scalingFactor * (0.6587f) ; 
    momentValue[1][5] = this.scalingFactor * (0.8228f) ;   
    momentValue[1][6] = this.scalingFactor * (0.8883f) ; 
    momentValue[1][7] = this.scalingFactor * (0.8058f) ;   
    momentValue[1][8] = this.scalingFactor * (0.5262f) ; 
    momentValue[1][9] = this.scalingFactor * (0) ;     
    
      }

    }


  /**
   * Starts the sketch through PApplet.main. --present shows it full-screen with the given
   * background colour around the 1200 by 765 window, --stop-color colours the stop button, and the
   * last argument must name this class.
   */
  static public void main(String[] passedArgs) {
    String[] appletArgs = new String[] { "--present", "--bgcolor=#666666", "--stop-color=#cccccc", "sketch_02" };
    PApplet.main(appletArgs);
  }
}
