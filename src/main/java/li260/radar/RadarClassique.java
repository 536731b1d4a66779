/*
 * Casts one ray per angle in theta from the car's position, rotated from its heading. Each ray is
 * scored by how many 0.1-length steps stay on runnable terrain inside the circuit. scores() fills
 * distPix as a side effect and records the highest-scoring ray in index, so getBestIndex and
 * distancesInPixels reflect the last scores() call. Standing on the finish line ends the run
 * instead: the car is marked as a winner or as failed, depending on its heading against the
 * arrival direction, and null is returned.
 */
package li260.radar;

import li260.circuit.Circuit;
import li260.circuit.Terrain;
import li260.circuit.TerrainTools;
import li260.geometrie.Vecteur;
import li260.voiture.Voiture;

public class RadarClassique implements Radar {

	// circuit de la voiture //
	private Circuit c;

	// la voiture //
	private Voiture v;

	// les directions des radars //
	private double[] theta;

	// best index //
	private int index;

	// distance en pixels //
	private double[] distPix;

	private boolean arriv_visible = false;

	public RadarClassique(Circuit c, Voiture v, double[] theta) {
		this.c = c;
		this.v = v;
		this.theta = theta;
		this.distPix = new double[theta.length];
	}

	/**
	 * Returns -5 when a step lands on finish-line terrain while the ray points against the arrival
	 * direction, which ranks that ray below any ordinary ray, since step counts are never
	 * negative.
	 */
	private double scoreI(double angle) {
		Vecteur p = v.getPosition().clonage();

		Vecteur d = v.getDirection().clonage();
		d = d.rotation(angle);
		double cpt = 0;
		while (TerrainTools.isRunnable(c.getTerrain(p)) && c.is_dans_circuit(p)) {
			cpt++;
			p = p.addition(d.multParUnScalaire(0.1));
			if (d.produitScalaire(c.getDirectionArrivee()) < 0 && c.getTerrain(p) == Terrain.EndLine)
				return -5;

		}
		return cpt;
	}

	@Override
	public double[] scores() {

		if (c.getTerrain(v.getPosition()) == Terrain.EndLine) {
			System.out.println("FIN");
			if (v.getDirection().produitScalaire(c.getDirectionArrivee()) >= 0)
				v.gagne(true);
			else
				v.echec(true);
			return null;
		}

		double tmp = -1;
		double[] scores = new double[theta.length];

		for (int i = 0; i < theta.length; i++) {
			scores[i] = scoreI(theta[i]);
			if (scores[i] == Double.POSITIVE_INFINITY)
				distPix[i] = 0;
			else
				distPix[i] = scores[i] / 10;
				if (scores[0] ==0 &&
						scores[1] ==0 &&
						scores[2] ==0 &&	
						scores[3] ==0 &&
						scores[4] ==0 &&	
						scores[5] ==0 &&
						scores[6] ==0 &&	
						scores[7] ==0 &&	
						scores[8] ==0 )  {
					v.echec(true);
					return null;
				}
			
			if (scores[i] == Double.POSITIVE_INFINITY && i==4) {
				index = 4;
				break;
			}
			// The strict comparison keeps the first of equal maxima, and because tmp starts at -1
			// a ray scored -5 is never chosen here.
			if (tmp < scores[i]) {
				tmp = scores[i];
				index = i;
			}
		}
		return scores;
	}

	@Override
	public double[] distancesInPixels() {
		return distPix;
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
		return arriv_visible;
	}
}
