/*
 * On a click, stores a new PlayAnimation thread in the window, then starts it and swaps which
 * button is enabled only if the panel's getNbv() count is positive.
 */
package li260.outils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import li260.graphics.Fenetre;

public class BoutonListener implements ActionListener {

	/**
	 * La fenetre
	 */
	private Fenetre fenetre;

	public BoutonListener(Fenetre f) {
		fenetre = f;
	}

	/// evenement appele quand clic sur le bouton
	public void actionPerformed(ActionEvent e) {

		fenetre.setT(new Thread(new PlayAnimation(fenetre)));
		if (fenetre.getPan().getNbv() <= 0)
			return;

		fenetre.getT().start();
		fenetre.getBouton().setEnabled(false);
		fenetre.getBouton2().setEnabled(true);

	}
}
