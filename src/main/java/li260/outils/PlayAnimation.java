/*
 * Runnable that runs the window panel's start on the thread executing it, printing any exception
 * instead of letting it escape.
 */
package li260.outils;

import li260.graphics.Fenetre;

/**
 * Lance la course du panneau de la fenetre dans son propre thread.
 */
public class PlayAnimation implements Runnable {

	private Fenetre fenetre;

	public PlayAnimation(Fenetre f) {
		fenetre = f;
	}

	public void run() {
		try {
			fenetre.getPan().start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
