/*
 * Draws the car as three triangles: a flat yellow base and two red sides rising to a point above
 * its position, all recomputed from position and direction on each call.
 */
package li260.view.observeurs;

import li260.geometrie.Vecteur;
import li260.voiture.Voiture;

import org.lwjgl.opengl.GL11;

/**
 * Dessine la voiture : une pyramide posée à sa position et pointée dans sa direction.
 */
public class VoitureObserveur3D implements Observeur3D {

	private Voiture v;

	public VoitureObserveur3D(Voiture v) {
		this.v = v;
	}

	@Override
	public void drawGL() {
		Vecteur p = v.getPosition(), d = v.getDirection();
		// avant de la voiture, et ses deux coins arrière
		float ax = (float) (p.getX() + 2 * d.getX()), ay = (float) (p.getY() + 2 * d.getY());
		// The side points step back 2 along d and one unit across it along (-d.y, d.x). For p =
		// (0,0) and d = (1,0): front (2,0), g = (-2,1), dx = (-2,-1).
		float gx = (float) (p.getX() - 2 * d.getX() - d.getY()), gy = (float) (p.getY() - 2 * d.getY() + d.getX());
		float dx = (float) (p.getX() - 2 * d.getX() + d.getY()), dy = (float) (p.getY() - 2 * d.getY() - d.getX());
		GL11.glBegin(GL11.GL_TRIANGLES);
		GL11.glColor3f(1, 1, 0);
		// Height 0.1 keeps the base just above the ground quads at z = 0, so the depth test does
		// not mix them.
		GL11.glVertex3f(ax, ay, 0.1f);
		GL11.glVertex3f(gx, gy, 0.1f);
		GL11.glVertex3f(dx, dy, 0.1f);
		GL11.glColor3f(1, 0, 0);
		GL11.glVertex3f(ax, ay, 0.1f);
		GL11.glVertex3f(gx, gy, 0.1f);
		// The apex sits 1.5 above the car's own position, between front and back.
		GL11.glVertex3f((float) p.getX(), (float) p.getY(), 1.5f);
		GL11.glColor3f(0.8f, 0, 0);
		GL11.glVertex3f(ax, ay, 0.1f);
		GL11.glVertex3f(dx, dy, 0.1f);
		GL11.glVertex3f((float) p.getX(), (float) p.getY(), 1.5f);
		GL11.glEnd();
	}
}
