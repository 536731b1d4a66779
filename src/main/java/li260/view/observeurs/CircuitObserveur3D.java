/*
 * Draws the circuit as a flat grid of coloured unit squares, one per cell, all in a single
 * GL_QUADS batch at height 0.
 */
package li260.view.observeurs;

import java.awt.Color;

import li260.circuit.Circuit;
import li260.circuit.TerrainTools;

import org.lwjgl.opengl.GL11;

/**
 * Dessine chaque case du circuit au sol, dans la couleur de son terrain.
 */
public class CircuitObserveur3D implements Observeur3D {

	private Circuit c;

	public CircuitObserveur3D(Circuit c) {
		this.c = c;
	}

	@Override
	public void drawGL() {
		GL11.glBegin(GL11.GL_QUADS);
		for (int i = 0; i < c.getWidth(); i++) {
			for (int j = 0; j < c.getHeight(); j++) {
				Color col = TerrainTools.terrainToRGB(c.getTerrain(i, j));
				// glColor3ub reads the bytes as unsigned, so a component of 200 becomes -56 as a
				// Java byte but still draws as 200.
				GL11.glColor3ub((byte) col.getRed(), (byte) col.getGreen(), (byte) col.getBlue());
				// Cell (i, j) fills the square from (i, j) to (i+1, j+1), i being the row.
				GL11.glVertex3f(i, j, 0);
				GL11.glVertex3f(i + 1, j, 0);
				GL11.glVertex3f(i + 1, j + 1, 0);
				GL11.glVertex3f(i, j + 1, 0);
			}
		}
		GL11.glEnd();
	}
}
