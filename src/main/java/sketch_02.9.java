import processing.core.PApplet;
import processing.core.PVector;

public class sketch_02 extends PApplet {

int nSupports = 2;
/**
 * Computed once when the sketch object is built. Later changes to either factor do not update it.
 */
int nLoadCases = (nMembers * nMembNodes);

float scalingFactor;  // scalingFactor of reaction values, etc


PVector x = new PVector(1,0,0);
/**
 * Processing's screen y grows downward, so this local y points up on screen.
 */
PVector y = new PVector(0,-1,0);


/**
 * This is an inner non-static class, so its drawing calls go to the enclosing sketch.
 */
class supportCondition {
  PVector origin;
  PVector[] orientation = new PVector[2]; // PVectors that represent [0] local x  and [1] local y unit vectors 
  int pinRadius;
  int rand;  // random offset distance
  int randExtent; //random extent
  float randExtentLines; // random line extent
  
  // Constructors 
  supportCondition(PVector origin, PVector[] originalOrientation, boolean rotation, float theta, int rand, int size){
    // Kept by reference, so moving the passed vector moves the drawn support.
    this.origin = origin;
    pinRadius = 5;
//Initialize index
    orientation[0] = new PVector (0,0);
    // Placeholders that the else branch below replaces with the caller's vectors.
    orientation[1] = new PVector (0,0);    
    this.rand = rand;
    randExtent = size+2;
    randExtentLines = size-1;
    
    if (rotation){
      // Rotates both axes by theta degrees, with PI/180 converting to radians. With theta 90,
      // (1,0) becomes (0,1). Only x and y are set, so z stays 0.
      orientation[0].x = originalOrientation[0].x  * cos(theta*PI/180) - originalOrientation[0].y  * sin(theta*PI/180);
      orientation[0].y = originalOrientation[0].x  * sin(theta*PI/180) + originalOrientation[0].y  * cos(theta*PI/180);
      
      orientation[1].x = originalOrientation[1].x  * cos(theta*PI/180) - originalOrientation[1].y  * sin(theta*PI/180);
      orientation[1].y = originalOrientation[1].x  * sin(theta*PI/180) + originalOrientation[1].y  * cos(theta*PI/180);
    }
    else{
      // No copy is made. This support shares these PVector objects with the caller, so changing
      // them later changes this support too.
      orientation[0] = originalOrientation[0];
      orientation[1] = originalOrientation[1];
    }
  }

  
  // ----------------------
  // Methods
  // ----------------------
  
  public void encastre (int size){
    strokeWeight(5);
    // Every point here is origin plus a local offset (a, b), with orientation[0] as the row for
    // screen x and orientation[1] as the row for screen y. Unrotated, with x and y below, (a, b)
    // lands at (origin.x + a, origin.y - b).
    PVector start = new PVector (origin.x + orientation[0].x*0 + orientation[0].y*(size), origin.y + orientation[1].x*0 + orientation[1].y*(size));
    PVector start2 = new PVector (origin.x + orientation[0].x*0 + orientation[0].y*(-size), origin.y + orientation[1].x*0 + orientation[1].y*(-size));
    
    // The first and last curveVertex are doubled because a Catmull-Rom curve uses its end points
    // only as control points. With single ends the outer segments are not drawn.
    beginShape();
      curveVertex(start.x, start.y);
      curveVertex(start.x, start.y);
      curveVertex(origin.x, origin.y);
      curveVertex(start2.x, start2.y);
      curveVertex(start2.x, start2.y);
    endShape();
    
    PVector start3 = new PVector (start.x + orientation[0].x*(-25) + orientation[0].y*(30), start.y + orientation[1].x*(-25) + orientation[1].y*(30));
    PVector end = new PVector (start.x + orientation[0].x*(-3) + orientation[0].y*(+1), start.y + orientation[1].x*(-3) + orientation[1].y*(+1));
    strokeWeight(2);
    // Only the outer end of a hatch line is jittered, by up to randExtentLines each way, so the
    // end near the wall stays fixed. Size 1 gives no jitter.
    line(start3.x + random(-randExtentLines,randExtentLines), start3.y + random(-randExtentLines,randExtentLines), end.x, end.y);
    
    pushMatrix();
    // This uses integer division. Size 50 gives 5 repeats, which makes six hatch lines 20 apart
    // covering 2*size. A size below 10 gives none, and only the first line is drawn.
    int rep = (size*2)/20; // Number of repetitions
    for (int i = 0; i < rep; i++ ){
      // translate accumulates across iterations, so each line sits 20 further along local -b than
      // the one before. popMatrix undoes the total.
      translate (orientation[0].x*0 + orientation[0].y*(-20), orientation[1].x*0 + orientation[1].y*(-20));
     line(start3.x + random(-randExtentLines,randExtentLines), start3.y + random(-randExtentLines,randExtentLines), end.x, end.y);
    }
    popMatrix(); 
  }
  
  
  //-----------------------------------------------------------------
  
public void pinSupport (int size){
  noFill();
  strokeWeight(5);
  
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
    int rep = (size*2)/20; // Number of repetitions
    for (int i = 0; i < rep; i++ ){
      translate (orientation[0].x*0 + orientation[0].y*(-20), orientation[1].x*0 + orientation[1].y*(-20));
      line(start4.x + random(-randExtentLines,randExtentLines), start4.y + random(-randExtentLines,randExtentLines), end2.x, end2.y);
    }
    popMatrix();   
  
  // Draw pin
  
  PVector foot = new PVector (origin.x + orientation[0].x*(-pinRadius) + orientation[0].y*(0), origin.y + orientation[1].x*(-pinRadius) + orientation[1].y*(0));
  // The literal diameter 10 equals 2*pinRadius only while pinRadius is 5. Then the circle spans a
  // = 0 to -10, and its far edge meets body at a = -10.
  ellipse (foot.x,foot.y,10,10);    
  
  // Draw triangle
  
  PVector body = new PVector (origin.x + orientation[0].x*(-2*pinRadius) + orientation[0].y*(0), origin.y + orientation[1].x*(-2*pinRadius) + orientation[1].y*(0));
  // The triangle base stops end1Fr (15) short of the seat line to leave room for the rollers.
  // size/2 is integer division, so size 25 gives a half-width of 12.
  PVector part2 = new PVector (origin.x + orientation[0].x*(-size+end1Fr) + orientation[0].y*(-size/2), origin.y + orientation[1].x*(-size+end1Fr) + orientation[1].y*(-size/2));
  PVector part3 = new PVector (origin.x + orientation[0].x*(-size+end1Fr) + orientation[0].y*(size/2), origin.y + orientation[1].x*(-size+end1Fr) + orientation[1].y*(size/2));
  
  line (body.x,body.y, part3.x, part3.y);
  line (body.x,body.y, part2.x, part2.y);
  line (part3.x,part3.y, part2.x, part2.y);
  
  // Draw Seats
    PVector seat1 = new PVector (origin.x + orientation[0].x*(-size+end1Fr/2) + orientation[0].y*(-size/2 + end2Fr), origin.y + orientation[1].x*(-size+end1Fr/2) + orientation[1].y*(-size/2 + end2Fr));
    // end1Fr/2 is the integer 7, so the rollers sit at a = -size + 7, between the triangle base
    // and the seat line.
    PVector seat2 = new PVector (origin.x + orientation[0].x*(-size+end1Fr/2) + orientation[0].y*(0), origin.y + orientation[1].x*(-size+end1Fr/2) + orientation[1].y*(0));
    PVector seat3 = new PVector (origin.x + orientation[0].x*(-size+end1Fr/2) + orientation[0].y*(size/2 - end2Fr), origin.y + orientation[1].x*(-size+end1Fr/2) + orientation[1].y*(size/2 - end2Fr));

  ellipse (seat1.x,seat2.y,15,15);
   ellipse (seat2.x,seat2.y,15,15);
    ellipse (seat3.x,seat2.y,15,15);
  
}

//----------------------------------------------------------------

  public void pin(int size){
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
  // Unlike in pinSupport, the sides run all the way to the seat line at a = -size. That line
  // serves as the base, so only two lines are drawn.
  PVector part2 = new PVector (origin.x + orientation[0].x*(-size) + orientation[0].y*(-size/2), origin.y + orientation[1].x*(-size) + orientation[1].y*(-size/2));
  PVector part3 = new PVector (origin.x + orientation[0].x*(-size) + orientation[0].y*(size/2), origin.y + orientation[1].x*(-size) + orientation[1].y*(size/2));
  
  line (body.x,body.y, part3.x, part3.y);
  line (body.x,body.y, part2.x, part2.y);
}

  //----------------------------------------------------------------
  
  public void hinge (){
    strokeWeight(2);
    // This fill stays active after the call. pin and pinSupport reset it with noFill(), but
    // encastre does not.
    fill(139,0,139);
    ellipse (origin.x,origin.y,10,10);
  }
  
  
}

class supportReactions {
  PVector[][] value;
  float[][] momentValue;
  int nLoadCases;
  int nSupports;

  /**
   * Holds the last factor passed to a get method. Inside this class it hides the sketch-level
   * scalingFactor.
   */
  float scalingFactor;
  
  
  /**
   * Only stores the sizes. value and momentValue stay null until one of the get methods runs.
   */
  supportReactions(int nSupports, int nLoadCases){
    this.nLoadCases = nLoadCases;
    this.nSupports = nSupports;  
  }
  
  /**
   * Writes indices 0..1 by 0..9 whatever nSupports and nLoadCases are. Fewer than 2 supports or 10
   * load cases throws ArrayIndexOutOfBoundsException, and more leaves the extra entries null. Each
   * call allocates a new array, so references to the old one no longer see updates.
   */
  public void getValues(float scalingFactor){
    this.scalingFactor = scalingFactor;   

//  nSupports = 2 and nLoadCases = 10 in this case
    
    value = new PVector[nSupports][nLoadCases];
    
    //Left support--------------------------------------------------
    
       // support left  x  y
    value[0][0] = new PVector (this.scalingFactor * (0),  this.scalingFactor * (-1) * (1) );
    // x is always 0. y is negated, so a positive coefficient gives a negative, upward screen y.
    // For each load case the left and right coefficients sum to about 1, e.g. 0.8736 + 0.1264. The
    // right table is the left one in reverse order.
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
    this.scalingFactor = scalingFactor;   

//  nSupports = 2 and nLoadCases = 10 in this case
    
    value = new PVector[nSupports][nLoadCases];
    
    //Left support--------------------------------------------------
    
       // support left  x  y
    value[0][0] = new PVector (this.scalingFactor * (0),  this.scalingFactor * (-1) * (-1) );
    // Every coefficient is negated compared with getValues, so value[0][0] above is
    // +scalingFactor.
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
    this.scalingFactor = scalingFactor;   

//  nSupports = 2 and nLoadCases = 10 in this case
    
    momentValue = new float[nSupports][nLoadCases];
    
    //Left support--------------------------------------------------
    
    momentValue[0][0] = this.scalingFactor * (0) ;
    // The right support moments are the left ones negated and in reverse order, e.g.
    // momentValue[1][8] = -momentValue[0][1]. Both end cases are 0.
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
    this.scalingFactor = scalingFactor;   

//  nSupports = 2 and nLoadCases = 10 in this case
    
    momentValue = new float[nSupports][nLoadCases];
    
    //Left support--------------------------------------------------
    
    momentValue[0][0] = this.scalingFactor * (0) ;
    // Signs are the exact opposite of getMomentValues.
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


  static public void main(String[] passedArgs) {
    // The last argument must name this class for PApplet.main to start it. --present runs the
    // sketch in presentation mode with the given background and stop-button colors.
    String[] appletArgs = new String[] { "--present", "--bgcolor=#666666", "--stop-color=#cccccc", "sketch_02" };
    PApplet.main(appletArgs);
  }
}
