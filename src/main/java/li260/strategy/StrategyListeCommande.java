/*
 * Replays a stored list of commands one per call, returning null once the read position passes the
 * end.
 */
package li260.strategy;

import java.util.ArrayList;

import li260.voiture.Commande;

public class StrategyListeCommande implements Strategy{

	private ArrayList<Commande> liste;

	private int index;
	
	public StrategyListeCommande(ArrayList<Commande> liste) {
		this.liste= liste;
		index = 0;
	}

	public ArrayList<Commande> getliste() {
		return liste;
	}

	public void add(Commande a) {
		liste.add(a);
		// Recording also advances the position, so init() is needed before replay.
		index++;
	}

	public void init(){
		index = 0;
	}

	public void setListe(ArrayList<Commande> liste) {
		this.liste = liste;
	}

	@Override
	public Commande getCommande() {
		if(index>=liste.size()){
			return null;
		}
		index++;
		return liste.get(index-1);
	}

}
