/*
 * Steers toward a waypoint chosen among those visible in a straight line and lying ahead of the
 * car, meaning a positive dot product with its heading. With several candidates it takes the
 * farthest, and it removes from the shared list each point the running maximum moves past. A
 * reached point, within distance 1, is removed and null is returned. The steering angle is divided
 * by the car's braquage value before being converted to a command.
 */
package li260.strategy;

import java.util.ArrayList;

import li260.circuit.Circuit;
import li260.circuit.TerrainTools;
import li260.geometrie.Vecteur;
import li260.voiture.Commande;
import li260.voiture.Voiture;

public class StrategyPoint2 implements Strategy {

	Circuit c;
	Voiture v;
	ArrayList<Vecteur> points;
	int i =0;

	public StrategyPoint2(Circuit c, Voiture v, ArrayList<Vecteur> points) {
		this.c = c;
		this.v = v;
		this.points = points;
	}

	@Override
	public Commande getCommande() {

		// A starts at (0,0), so the first chercheVect call finds something only if (0,0) is itself
		// a waypoint.
		Vecteur A = new Vecteur(0, 0);

		ArrayList<Vecteur> visible = new ArrayList<Vecteur>();
		for (Vecteur point : points) {
			if (StrategyPoint.isVisible(v.getPosition(), point, c)) {
				Vecteur tmp1 = point.soustraction(v.getPosition());
				if(v.getDirection().produitScalaire(tmp1)>0){
					visible.add(point);
				}
			}
		}

		if (visible.isEmpty()) {
			return null;
		}

		if(visible.size()!=1){
			
			double max = -1;
			for (Vecteur point : visible) {
				double tmp = point.soustraction(v.getPosition()).norme();
				if (tmp > max) {
					int j = chercheVect(A);
					if(j!=-1){
						points.remove(j);
					}
					A = point;
					max = tmp;
				}
			}
		}
		else{
			A = visible.get(0);
		}

		Vecteur PA = A.soustraction(v.getPosition());
		if(PA.norme() < 1){
			points.remove(A);
			return null;
		}
		
		double theta = v.getDirection().angle(PA);
		theta/= v.getBraquage();

		return new Commande(v.combien_acc(Math.abs(theta)), -v.combienTurn(theta));

	}

	/**
	 * Same visibility test as StrategyPoint.isVisible, written as a do-while.
	 */
	public static boolean isVisible(Vecteur V, Vecteur A, Circuit c) {
		Vecteur P = V.clonage();
		Vecteur PA = A.soustraction(P);
		PA.toUnitVec();

		do {
			if (!(A.soustraction(P).norme() > 1))
				return true;
			P = P.addition(PA.multParUnScalaire(0.1));
		} while (TerrainTools.isRunnable(c.getTerrain(P)));

		return false;
	}

	
	public int chercheVect(Vecteur v){
		for(int i=0; i<points.size(); i++){
			if( v.getX() == points.get(i).getX() && v.getY() == points.get(i).getY() ){
				return i;
			}
		}
		return -1;
	}
	
}
