/*
 * Single-method contract, so a lambda can serve as a strategy, as the tests do.
 */
package li260.strategy;

import li260.voiture.Commande;

/**
 * Donne la commande de la voiture à chaque tour ; null signifie aucune commande.
 */
public interface Strategy {

	public Commande getCommande();
}
