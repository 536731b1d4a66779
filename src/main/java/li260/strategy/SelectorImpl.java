package li260.strategy;

public class SelectorImpl implements Selector{


	Strategy str ;

	public SelectorImpl(Strategy str) {
		this.str = str;
	};

	@Override
	public boolean isSelected() {
		// Calls getCommande, so any side effects of the strategy happen here too.
		if(str.getCommande()==null){
			return false;
		}
		return true;
	}

}
