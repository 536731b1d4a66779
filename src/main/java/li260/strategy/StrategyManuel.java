/*
 * Passes through the wrapped strategy's commands, except that a non-zero acceleration set by
 * setAcc replaces the next command's acceleration once and is then cleared.
 */
package li260.strategy;

import li260.voiture.Commande;

public class StrategyManuel implements Strategy {

	Strategy str;
	double acc = 0;

	public StrategyManuel(Strategy str) {
		this.str = str;
	}

	@Override
	public Commande getCommande() {
		
		if(acc!=0){
			Commande c =  new Commande(acc, str.getCommande().getTurn());
			acc=0;
			return c;
		}
		return str.getCommande();
	}

	
	public double getAcc() {
		return acc;
	}

	public void setAcc(double acc) {
		this.acc = acc;
	}

	

}
