/*
 * Reads the car count chosen in the window's combo box, sets it on the panel, then opens a
 * ChoixStrategy window with one strategy choice per car.
 */
package li260.outils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import li260.graphics.Fenetre;

public class VoituresListener implements ActionListener {

	/**
	 * La fenetre
	 */
	private Fenetre fenetre;

	public VoituresListener(Fenetre f) {
		fenetre = f;
	}

	public void actionPerformed(ActionEvent e) {

		int res = Integer.parseInt(fenetre.getNbvoiture().getSelectedItem().toString());

		fenetre.getPan().setNbVoiture(res);

		new ChoixStrategy(res, this.fenetre);

	}

}
