/*
 * Chooses a command by asking each strategy's selector in the order they were added and returning
 * the first command a selector obtains. If none does, the last strategy is asked directly.
 * genererComposite builds a Dijkstra radar, a radar-following strategy, a waypoint strategy and a
 * cautious strategy that wraps the radar one. It registers them in this order: cautious first,
 * then waypoints, then radar.
 */
package li260.strategy;

import java.util.ArrayList;

import li260.circuit.Circuit;
import li260.dijkstra.Dijkstra;
import li260.geometrie.Vecteur;
import li260.radar.Radar;
import li260.radar.RadarDijkstra;
import li260.voiture.Commande;
import li260.voiture.Voiture;

public class StrategyComposite implements Strategy {


	private ArrayList<Strategy> strs ;

	private ArrayList<Selector> selects;

	public StrategyComposite(){
		strs = new ArrayList<Strategy>();
		selects = new ArrayList<Selector>();
	}

	public void add(Strategy str, Selector select) {
		strs.add(str);
		selects.add(select);
	}


	@Override
	public Commande getCommande() {

		for(int i = 0; i<strs.size(); i++){
			if(selects.get(i).isSelected()){
				// The command the selector got, so the chosen strategy is asked only once per tick.
				return selects.get(i).getCommande();
			}
		}		
		// With no strategy added this asks for index -1 and throws.
		return strs.get(strs.size()-1).getCommande(); 
	}


	public static void genererComposite(Circuit c, Voiture v, ArrayList<Vecteur> points, 
			ArrayList<Radar> r, double[] theta, StrategyComposite strCompo, double distance, Dijkstra d, ArrayList<Vecteur>danger) {


		r.add(new RadarDijkstra(c, v, theta,d));
		
		Strategy strRadar = new StrategyRadar(r.get(r.size()-1), v);
		SelectorImpl selectRadar = new SelectorImpl(strRadar);

		Strategy strPoints = new StrategyPoint2(c,v,points) ;
		SelectorImpl selectPoints = new SelectorImpl(strPoints);

		// The cautious strategy wraps strRadar for steering and shares its radar.
		Strategy strPrudente = new StrategyPrudente(strRadar, v, c, r.get(r.size()-1), distance,danger) ; 
		SelectorImpl selectPrudente = new SelectorImpl(strPrudente);


		strCompo.add(strPrudente, selectPrudente);
		strCompo.add(strPoints, selectPoints);
		strCompo.add(strRadar, selectRadar);
		
	}
}
