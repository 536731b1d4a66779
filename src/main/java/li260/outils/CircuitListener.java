/*
 * Loads the circuit chosen in the window's combo box: the selected name, prefixed with the
 * circuit/ folder, is set on the panel before creationC() is called.
 */
package li260.outils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import li260.graphics.Fenetre;

public class CircuitListener implements ActionListener {

	/**
	 * La fenetre
	 */
	private Fenetre fenetre;

	public CircuitListener(Fenetre f) {
		fenetre = f;
	}

	public void actionPerformed(ActionEvent e) {
		fenetre.getPan().setCircuit("circuit/" + fenetre.getCombo().getSelectedItem().toString());
		fenetre.getPan().creationC();

	}
}
