/*
 * Toggles the display mode of the window's panel each time the button it listens to is clicked.
 */
package li260.outils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import li260.graphics.Fenetre;

public class BoutonAffichage implements ActionListener {

	/**
	 * La fenetre
	 */
	private Fenetre fenetre;

	public BoutonAffichage(Fenetre f) {

		fenetre = f;
	}

	public void actionPerformed(ActionEvent e) {

		fenetre.getPan().change_mode();

	}

}
