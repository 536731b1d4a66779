package li260.strategy;

import li260.voiture.Commande;

/**
 * Tells whether its strategy currently wants to act.
 */
public interface Selector {

	public boolean isSelected();

	// la commande obtenue par le dernier isSelected
	public Commande getCommande();
}
