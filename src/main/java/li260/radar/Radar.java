/*
 * Car sensor contract: per-angle ray scores, ray distances, best index and finish-line visibility.
 */
package li260.radar;

import li260.voiture.Voiture;

public interface Radar {

	public double[] scores();
	public double[] distancesInPixels() ;
	public int getBestIndex();
	public double[] thetas() ;
	public Voiture getVoiture();

	public boolean isArriv_visible() ;
}
