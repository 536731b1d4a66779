/*
 * Steers the car toward the first waypoint in the list while a straight line to it stays on
 * runnable terrain. When the car is within distance 1 of the waypoint, it is removed and null is
 * returned; null is also returned when the waypoint is hidden.
 */
package li260.strategy;

import java.util.ArrayList;

import li260.circuit.Circuit;
import li260.circuit.TerrainTools;
import li260.geometrie.Vecteur;
import li260.voiture.Commande;
import li260.voiture.Voiture;

public class StrategyPoint implements Strategy {

	Circuit c;
	Voiture v;
	ArrayList<Vecteur> points;
	
	public StrategyPoint(Circuit c, Voiture v, ArrayList<Vecteur> points) {
		this.c = c;
		this.v = v;
		this.points = points;
	}
	
	@Override
	public Commande getCommande() {

		Vecteur A = null;
		
		if(points.size()==0){
			return null;
		}
		
		if(isVisible(v.getPosition(), points.get(0), c)){
			A = points.get(0);
		}
			
		if(A==null){
			System.out.println(A);
			return null;
		}
		
		Vecteur PA = A.soustraction(v.getPosition());
		if(PA.norme() < 1){
			points.remove(0);
			return null;
		}
		double theta = v.getDirection().angle(PA);
		return new Commande(v.combien_acc(Math.abs(theta)) , -v.combienTurn(theta));
		
	}

	
	/**
	 * Walks from V toward A in 0.1 steps, returning false at the first non-runnable sample and
	 * true once within 1 of A.
	 */
	public static boolean isVisible(Vecteur V, Vecteur A, Circuit c){
		Vecteur P = V.clonage();
		Vecteur PA = A.soustraction(P);
		PA.toUnitVec();
		
			while(A.soustraction(P).norme() > 1){
				P = P.addition(PA.multParUnScalaire(0.1));
				
				if(! TerrainTools.isRunnable(c.getTerrain(P)) ){
					return false;
				}
				
			}
			
		return true;
	}


}
