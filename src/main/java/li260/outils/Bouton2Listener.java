/*
 * Stops the simulation on a click: it re-enables the first button, disables the second one, and
 * turns the simulation flag off on the panel's simulator.
 */
package li260.outils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import li260.graphics.Fenetre;

public class Bouton2Listener implements ActionListener
{
	private Fenetre fenetre;

	public Bouton2Listener(Fenetre fenetre)
	{
		this.fenetre = fenetre;
	}

	// evenement appele quand clic sur le 2e bouton
	public void actionPerformed(ActionEvent e)
	{

		fenetre.getBouton().setEnabled(true);
		fenetre.getBouton2().setEnabled(false);
		fenetre.getPan().getSim().setSimulation(false);

	}
}
