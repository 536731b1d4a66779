/*
 * Refreshes the radar, then returns null once the car has won or failed; otherwise it accelerates
 * and turns toward the radar's best ray angle.
 */
package li260.strategy;

import li260.radar.Radar;
import li260.voiture.Commande;
import li260.voiture.Voiture;

public class StrategyRadar implements Strategy {

	Radar r;
	Voiture v;

	public StrategyRadar(Radar r, Voiture v) {
		this.r = r;
		this.v = v;
	}

	@Override
	public Commande getCommande() {

		r.scores();
		
		if(v.isgagne() || v.isechec()){
			return null;
		}

		int best = r.getBestIndex();


		return new Commande(v.combien_acc(Math.abs(r.thetas()[best])) , v.combienTurn(r.thetas()[best]));
	}

}
