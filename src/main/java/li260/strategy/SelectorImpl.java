package li260.strategy;

import li260.voiture.Commande;

public class SelectorImpl implements Selector{


	Strategy str ;
	Commande co ;

	public SelectorImpl(Strategy str) {
		this.str = str;
	}

	@Override
	public boolean isSelected() {
		// Calls getCommande and keeps its command, so the strategy is asked once per tick.
		if((co = str.getCommande())==null){
			return false;
		}
		return true;
	}

	@Override
	public Commande getCommande() {
		return co;
	}

}
