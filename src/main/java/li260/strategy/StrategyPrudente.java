package li260.strategy;

import java.util.ArrayList;

import li260.circuit.Circuit;
import li260.geometrie.Vecteur;
import li260.radar.Radar;
import li260.voiture.Commande;
import li260.voiture.Voiture;

/**
 * Returns a braking or restart command near danger points or obstacles, otherwise null so the
 * composite falls through.
 */
public class StrategyPrudente implements Strategy {


	Strategy s;
	Voiture v;
	Circuit c;
	
	Radar r;
	// la distance minimum à respecter devant la voiture
	double d;
	
	ArrayList<Vecteur> danger;

	public StrategyPrudente(Strategy s, Voiture v, Circuit c, Radar r,double d,ArrayList<Vecteur> danger) {
		super();
		this.s = s;
		this.c = c;
		this.v = v;
		this.r = r;
		this.d = d;
		this.danger= danger;
	}

	@Override
	public Commande getCommande() {

		// Called first so that the wrapped radar strategy refreshes the radar before its distances
		// are read.
		Commande co = s.getCommande();
		// Without a command (the car has won or failed) there is no turn to keep.
		if(co == null){
			return null;
		}
		
		// ralentir a l'approche du prochain point dangereux
		if(!danger.isEmpty()){
			
			// A nearly stopped car gets full acceleration so it never stalls.
			if(v.getVitesse() < 0.1 ){
				return new Commande(1, co.getTurn());
			}
			
			Vecteur PA = v.getPosition().soustraction(danger.get(0));
			
			// Within 30 units the danger point is dropped. Between 30 and 50 the car brakes fully.
			if(PA.norme() < 30){
				danger.remove(0);
				return null ;
			}
			if(PA.norme()< 50){
				return new Commande(-1,co.getTurn());
			}
		}
		
		
		// Brakes gently when the free distance in the best direction is under d, unless the finish
		// is visible. A d of 0 disables this.
		if(d!=0 && r.distancesInPixels()[r.getBestIndex()]<d  && ! r.isArriv_visible()){
			if(v.getVitesse() < 0.1 ){
				return new Commande(1, co.getTurn());
			}
			if(r.distancesInPixels()[r.getBestIndex()]==0){
				return null;
			}
			
			return new Commande(-0.5, co.getTurn());
			
		}
		return null;
		
	}

}
