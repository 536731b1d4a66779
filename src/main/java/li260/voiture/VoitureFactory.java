/*
 * Builds cars that share one speed and turn table and get consecutive numbers.
 */
package li260.voiture;

import li260.circuit.Circuit;

public class VoitureFactory {

	// numéro de la prochaine voiture
	private static int num = 0;

	/**
	 * construit une voiture au point de départ du circuit, dans la direction de départ
	 */
	public static Voiture build(Circuit c) {
		double[] tabVitesse = {0.1, 0.2, 0.3, 0.4, 0.5, 0.6, 0.7, 0.8, 0.9, 1.0};
		double[] tabTurn = {1, 0.9, 0.75, 0.6, 0.5, 0.4, 0.3, 0.2, 0.1, 0.05};
		// Start point and direction are cloned so that a car moving never shifts the circuit's
		// start; num++ numbers cars across all circuits.
		return new VoitureImpl(c.getPointDepart().clonage(), c.getDirectionDepart().clonage(), 0.9, 0.005, 0.1, 0.0002, 0.0005, tabVitesse, tabTurn, 0, num++);
	}
}
