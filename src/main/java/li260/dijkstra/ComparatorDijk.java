package li260.dijkstra;

import java.util.ArrayList;
import java.util.Comparator;

import li260.geometrie.Vecteur;

/**
 * Orders positions by ascending value in a distance matrix, reading the cell at each vector's
 * truncated coordinates at compare time.
 */
public class ComparatorDijk implements Comparator<Vecteur> {
	/**
	 * Held by reference, so updates made to the matrix after construction change the ordering.
	 */
	private double [] [] dist ;
	private ArrayList <Vecteur> coord ;

	public ComparatorDijk(double [] [] d){
		dist = d;
		setCoord(new ArrayList<Vecteur>());
	}
	
	@Override
	public int compare(Vecteur a, Vecteur b) {
		if (dist [(int)a.getX()] [(int)a.getY()]>dist [(int)b.getX()] [(int)b.getY()]){
			return 1;
		}
		else if (dist [(int)a.getX()] [(int)a.getY()]==dist [(int)b.getX()] [(int)b.getY()]){
			// Two unreached cells, both at positive infinity, compare equal.
			return 0;
	}
		return -1;
	}

	public ArrayList<Vecteur> getCoord() {
		return coord;
	}

	public void setCoord(ArrayList<Vecteur> coord) {
		this.coord = coord;
	}

}
