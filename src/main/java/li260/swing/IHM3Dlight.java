/*
 * Canvas that redraws on each update event. paintGL sets a perspective projection, places the
 * camera (fixed over the circuit, or chasing the car once addVoiture has given it one), then has
 * each registered 3D observer emit its geometry before swapping buffers.
 */
package li260.swing;

import java.util.ArrayList;

import li260.geometrie.Vecteur;
import li260.updateEventListener.UpdateEventListener;
import li260.view.observeurs.Observeur3D;
import li260.voiture.Voiture;

import org.lwjgl.LWJGLException;
import org.lwjgl.opengl.AWTGLCanvas;
import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.GLU;

/**
 * Affichage 3D : une camera en perspective suit la voiture, ou regarde tout le circuit sans voiture.
 */
public class IHM3Dlight extends AWTGLCanvas implements UpdateEventListener {

	private static final long serialVersionUID = 1L;
	/**
	 * Observers are drawn in insertion order; the depth test decides what hides what.
	 */
	ArrayList<Observeur3D> liste = new ArrayList<Observeur3D>();
	private Voiture voiture;

	public IHM3Dlight() throws LWJGLException {
		super();
	}

	@Override
	public void manageUpdate() {
		this.repaint();
	}

	@Override
	protected void paintGL() {
		GL11.glViewport(0, 0, getWidth(), getHeight());
		// Clear to a sky colour, then wipe depth so the previous frame does not hide this one.
		GL11.glClearColor(0.5f, 0.7f, 1f, 1f);
		GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		// Math.max keeps the aspect ratio finite when the canvas has zero height; depth runs from
		// 1 to 1000 units.
		GLU.gluPerspective(60, (float) getWidth() / Math.max(1, getHeight()), 1, 1000);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glLoadIdentity();
		// x est la ligne, y la colonne et z la hauteur
		if (voiture == null) {
			// Fixed view from above, looking down onto the ground plane with z as up.
			GLU.gluLookAt(200, 110, 150, 60, 110, 0, 0, 0, 1);
		}
		else {
			Vecteur p = voiture.getPosition(), d = voiture.getDirection();
			// Chase view: the eye sits 20 direction lengths behind the car at height 10 and looks
			// at the ground 10 direction lengths ahead of it.
			GLU.gluLookAt((float) (p.getX() - 20 * d.getX()), (float) (p.getY() - 20 * d.getY()), 10,
					(float) (p.getX() + 10 * d.getX()), (float) (p.getY() + 10 * d.getY()), 0, 0, 0, 1);
		}
		for (Observeur3D o : liste) {
			o.drawGL();
		}
		try {
			// The frame is only shown once the buffers are swapped.
			swapBuffers();
		} catch (LWJGLException e) {
			e.printStackTrace();
		}
	}

	public void add(Observeur3D obs) {
		liste.add(obs);
	}

	public void remove() {
		// Clears the observers by replacing the list rather than emptying it.
		liste = new ArrayList<Observeur3D>();
	}

	public void addVoiture(Voiture v) {
		voiture = v;
	}
}
