/*
 * Always returns full acceleration with zero turn.
 */
package li260.strategy;

import li260.voiture.Commande;

public class StrategyToutDroit implements Strategy {

	@Override
	public Commande getCommande() {
		return new Commande(1,0);
	}

}
