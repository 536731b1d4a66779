package li260.simulation;

import java.io.IOException;

import li260.updateEventListener.UpdateEventListener;
import li260.voiture.VoitureException;

/**
 * Drives cars with their strategies round by round and notifies observers after each round.
 */
public interface Simulation {

	// jouer la simulation jusqu'a la fin //
	public void play() throws VoitureException, IOException;

	// jouer un seul tour de la simulation //
	public void playOneShot();

	// ajouter des observeurs //
	public void add(UpdateEventListener ensemble);

}
