/*
 * Checks, for each ray angle, whether tram terrain lies within 30 steps of the rotated heading
 * vector from the car, scoring 1 if it does and 0 if not. scores() resets index to -1 and leaves
 * it at the last ray that found tram terrain, so -1 means none did. If the car stands on
 * non-runnable terrain, it is marked failed and the ray scores 0.
 */
package li260.radar;

import li260.circuit.Circuit;
import li260.circuit.Terrain;
import li260.circuit.TerrainTools;
import li260.geometrie.Vecteur;
import li260.voiture.Voiture;

public class RadarTram implements Radar {

	// circuit de la voiture //
	private Circuit c;

	// la voiture //
	private Voiture v;

	// les directions des radars //
	private double[] theta;

	//best index //
	private int index;


	public RadarTram(Circuit c, Voiture v, double[] theta) {
		this.c = c;
		this.v = v;
		this.theta = theta;
	}

	
	private double scorei(double angle){

		Vecteur p = v.getPosition().clonage();
		if(!TerrainTools.isRunnable(c.getTerrain(p))){
			v.echec(true);
			return 0;
		}
		
		Vecteur d = v.getDirection().clonage();
		d = d.rotation(angle);


		for(int i=0; i<30; i++){
			p = p.addition(d);
			
			if(c.getTerrain(p)==Terrain.tram){	
				return 1;
			}
		}
		return 0;
	}



	@Override
	public double[] scores() {

		index = -1;
		double[] scores = new double[theta.length];
		for(int i =0; i< theta.length; i++){
			scores[i] = scorei(theta[i]);

			if(scores[i] == 1){
				index = i;
			}
		}
		if(index == 1){
			System.out.println("index == "+index);
		}

		return scores;
	}


	@Override
	public double[] distancesInPixels() {
		// No distances are computed; callers get null.
		return null;
	}



	@Override
	public int getBestIndex() {
		return index;
	}

	@Override
	public double[] thetas() {
		return theta;
	}



	@Override
	public Voiture getVoiture() {
		return v;
	}



	@Override
	public boolean isArriv_visible() {
		return false;
	}

}
