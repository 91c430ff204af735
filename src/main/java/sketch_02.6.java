import point2line.Space2;
import point2line.Vect2;

import processing.core.PApplet;
import processing.core.PVector;

public class sketch_02 extends PApplet {
	/**
	 * With 3 members of 5 nodes each this gives 3 * 5 - 2 = 13.
	 */
	int nNodes = nMembers * nMembNodes - 2;
	Nodes nodes = new Nodes(nMembers, nMembNodes);

	PVector x = new PVector(1, 0, 0);
	/**
	 * Screen-up unit vector, since Processing's y axis grows downward.
	 */
	PVector y = new PVector(0, -1, 0);

	class Member {
		int nNodes;
		PVector[] nodes;
		PVector[] nodesTemp;
		PVector start;
		PVector end;
		PVector[] tangents;
		PVector[] normals;
		float distanceLoadPos;
		float distancePointsDiagramTemp;

		/**
		 * Bending moment diagram drawn in red. Row index of diagrams is the node and column index
		 * is the load case. ends holds the two nodes around the load, and momentPos is where the
		 * load sits.
		 */
		public void drawBendingMoment(float[][] diagrams, int[] ends, int start,
				int end, float horPositionA, float horPositionB, int[] loadArray,
				int numMomentDiagrams, PVector momentPos, boolean between) {
			smooth();
			stroke(255, 0, 0);
			strokeWeight(2);
			noFill();
			boolean straight = true;
			float doubleX;
			float doubleY;
			float doubleZ;
			// Keeps both column indices inside the diagram table before anything is read.
			if (loadArray[0] <= (numMomentDiagrams * nNodes) - 1
					&& loadArray[1] <= (numMomentDiagrams * nNodes) - 1) {
				// When the load is not between nodes, the weights become 1 and 0, so only column
				// loadArray[0] is read.
				if (between == false) {
					horPositionA = 1;
					horPositionB = 0;
				}
				// Values at the first node, the last node and the load. Each one blends column
				// loadArray[0] with column loadArray[1] by the two weights.
				doubleX = horPositionA * diagrams[0][loadArray[0]]
						+ horPositionB * diagrams[0][loadArray[1]];
				doubleY = horPositionA
						* diagrams[(nodes.length - 1)][loadArray[0]]
						+ horPositionB
						* diagrams[(nodes.length - 1)][loadArray[1]];
				doubleZ = horPositionA * diagrams[ends[0]][loadArray[0]]
						+ horPositionB * diagrams[ends[1]][loadArray[1]];
				if (start == end) {
					// One slot more than the node count; the last slot holds the load position.
					Vect2[] pos = new Vect2[nodes.length + 1];
					Vect2[] posX = new Vect2[nodes.length + 1];
					float[] dist = new float[nodes.length + 1];
					tangents = new PVector[nodes.length + 1];
					normals = new PVector[nodes.length + 1];
					getNormals(ends, horPositionA, horPositionB);
					Vect2 startAAA;
					Vect2 endAAA;
					Vect2 endAAA2;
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
					for (int i = 0; i < nodes.length; i++) {
						dist[i] = dist(pos[i].x, pos[i].y, pos[0].x, pos[0].y);
						// A ray of length 300 along each node's normal is crossed with the
						// diagram's outline to find that node's diagram point.
						Vect2 endAAA3 = new Vect2(pos[i].x + normals[i].x * 300, pos[i].y
								+ normals[i].y * 300);
						Vect2 startBBB;
						// Nodes nearer to node 0 than the load meet the segment before the load,
						// and nodes farther meet the one after it. The nearness is straight-line
						// distance from node 0. A node exactly at the load tries the first segment
						// and falls back to the second.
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
						// If any ray misses its segment, straight becomes false and the whole
						// diagram is skipped for this frame.
						if (posX[i] == null) {
							straight = false;
						}
					}
					// The load point's diagram point is the segment corner itself.
					posX[nodes.length] = new Vect2(endAAA.x, endAAA.y);
					dist[nodes.length] = dist(pos[nodes.length].x, pos[nodes.length].y,
							pos[0].x, pos[0].y);
					if (straight == true) {
						pointsSortDistance(dist, posX, pos, normals);
						beginShape();
						vertex(posX[0].x, posX[0].y);
						for (int i = 0; i <= pos.length - 1; i++) {
							vertex(posX[i].x, posX[i].y);
							// Hatch line from the member to the diagram at each point.
							line(pos[i].x, pos[i].y, posX[i].x, posX[i].y);
						}
						vertex(posX[pos.length - 1].x, posX[pos.length - 1].y);
						endShape();
					}
				} else {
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
		 * Shear diagram drawn in green, with a step at the load when between is true.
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

			// This bound, unlike the bending check, allows index numMomentDiagrams * nNodes.
			if (loadArray[0] <= numMomentDiagrams * nNodes
					&& loadArray[1] <= numMomentDiagrams * nNodes) {
				if (between == false) {
					horPositionA = 1;
					horPositionB = 0;
				}

				// !(ends[0] != 0) means ends[0] == 0. The single & evaluates both comparisons,
				// which only read values.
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

				if (!(ends[0] != (nodes.length - 1)) & between == true) {
					midYb = diagrams[nodes.length - 1][loadArray[1]];
					midYb = diagrams[ends[1]][loadArray[1]];
				} else if (!(ends[1] != (nodes.length - 1)) & between == true) {
					midYb = diagrams[nodes.length - 1][loadArray[1]];
					midYb = diagrams[ends[0]][loadArray[0]];
				} else {
					midYb = horPositionA * diagrams[nodes.length - 1][loadArray[0]]
							+ horPositionB * diagrams[nodes.length - 1][loadArray[1]];
					midYb = horPositionA * diagrams[ends[0]][loadArray[0]] + horPositionB
							* diagrams[ends[1]][loadArray[1]];
				}

				// final value
				float midY = 0.0f;

				// Picks the one offset used when the member is drawn as a uniform band.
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
					PVector[] pos = new PVector[nodes.length + 1];
					float[] dist = new float[nodes.length + 1];
					tangents = new PVector[nodes.length + 1];
					normals = new PVector[nodes.length + 1];

					getNormals(ends, straight, horPositionA, horPositionB);

					for (int i = 0; i <= nodes.length - 1; i++) {
						pos[i] = new PVector(nodesTemp[i].x, nodesTemp[i].y);
					}
					pos[nodes.length] = new PVector(momentPos.x, momentPos.y);

					for (int i = 0; i <= nodes.length - 1; i++) {
						dist[i] = dist(pos[i].x, pos[i].y, pos[0].x, pos[0].y);
					}
					dist[nodes.length] = dist(momentPos.x, momentPos.y, pos[0].x, pos[0].y);

					// Sorting by distance from node 0 places the load point in order among the
					// nodes, so the step in the outline comes at the right place.
					pointsSortDistance(dist, pos, normals);

					distanceLoadPos = dist(momentPos.x, momentPos.y, pos[0].x, pos[0].y);

					beginShape();
					for (int i = 0; i <= pos.length - 1; i++) {
						distancePointsDiagramTemp = dist(pos[i].x, pos[i].y, pos[0].x,
								pos[0].y);

						// Nodes before the load take midYa and nodes after take midYb. A node at
						// exactly the load distance matches neither test.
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

						// At the load point both values are emitted, midYa then midYb, which draws
						// the jump in shear.
						if (distancePointsDiagramTemp == 0) {
							vertex(momentPos.x + normals[i].x * midYa, momentPos.y
									+ normals[i].y * midYa);
							vertex(momentPos.x + normals[i].x * midYb, momentPos.y
									+ normals[i].y * midYb);
						}
					}
					endShape();

				} else {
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

			if (loadArray[0] <= numMomentDiagrams * nNodes
					&& loadArray[1] <= numMomentDiagrams * nNodes) {
				if (between == false) {
					horPositionA = 1;
					horPositionB = 0;
				}

				// Axial force is a constant offset taken from row 0, so the diagram is a band
				// parallel to the member.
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
		 * Distance in pixels from the mouse to the member's start–end line, as computed by Space2.
		 */
		public float getpointToLineDistance() {
			Vect2 aa = new Vect2(start.x, start.y);
			Vect2 bb = new Vect2(end.x, end.y);
			Vect2 pp = new Vect2(mouseX, mouseY);

			return Space2.pointToLineDistance(pp, aa, bb);
		}

		/**
		 * Tangents and normals for a member with an extra point at the load position. Both arrays
		 * must hold nodes.length + 1 slots. Slots 0 to length-2 are the nodes and the last slot is
		 * the load. Needs at least two nodes, or the index length-3 goes below zero.
		 */
		public void getNormals(int[] ends, float horPositionA, float horPositionB) {
			// tangent at the first node
			tangents[0] = new PVector(nodesTemp[1].x - nodesTemp[0].x,
					nodesTemp[1].y - nodesTemp[0].y);
			tangents[0].normalize();
			// The tangent turned by -90 degrees gives (t.y, -t.x). For tangent (1, 0) the normal
			// is (0, -1), which points up the screen because Processing's y grows downward.
			normals[0] = new PVector(-tangents[0].y, tangents[0].x);
			normals[0].mult(-1);

			// Interior nodes use the central difference between their two neighbours. The loop
			// stops before the last node and the load slot, which are filled below.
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
			normals[tangents.length - 1] = new PVector(
					-tangents[tangents.length - 1].y, tangents[tangents.length - 1].x);
			normals[tangents.length - 1].mult(-1);
		}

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
			// (t.y, -t.x) is the same direction as the negated (-t.y, t.x) used in the other
			// slots, so no mult(-1) follows.
			normals[tangents.length - 1] = new PVector(tangents[tangents.length - 1].y,
					-tangents[tangents.length - 1].x);
		}

		/**
		 * Normals for the nodes only, with no load slot. The arrays must hold exactly nodes.length
		 * entries.
		 */
		public void getNormals() {
			// tangent at the first node
			tangents[0] = new PVector(nodesTemp[1].x - nodesTemp[0].x,
					nodesTemp[1].y - nodesTemp[0].y);
			tangents[0].normalize();
			normals[0] = new PVector(-tangents[0].y, tangents[0].x);
			normals[0].mult(-1);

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
	}
}
