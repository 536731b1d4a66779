/*
 * Refreshes the tram radar and steers toward the last ray that saw tram terrain, deferring to the
 * wrapped strategy when none did; it returns null once the car has won or failed.
 */
package li260.strategy;

import li260.circuit.Circuit;
import li260.radar.Radar;
import li260.voiture.Commande;
import li260.voiture.Voiture;

public class StrategyTram implements Strategy {

	Circuit c;
	Voiture v;
	Radar r;
	Strategy s;

	public StrategyTram(Strategy s, Circuit c, Voiture v, Radar r) {
		this.c = c;
		this.v = v;
		this.r = r;
		this.s = s;
	}

	@Override
	public Commande getCommande() {

		r.scores();

		if(v.isgagne() || v.isechec()){
			return null;
		}

		int best = r.getBestIndex();
		System.out.println("best = "+best);
		if(best == -1){
			return s.getCommande();
		}


		return new Commande(v.combien_acc(Math.abs(r.thetas()[best])) , v.combienTurn(r.thetas()[best]));
	}

}
