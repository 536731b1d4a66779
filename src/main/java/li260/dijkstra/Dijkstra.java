/*
 * Computes each drivable cell's grid distance to the finish line by a multi-source Dijkstra. Every
 * finish cell starts at 0, the cell with the smallest distance leaves the open list, and its eight
 * neighbours are relaxed at cost 10 for a straight step or 14 for a diagonal one. Unreached cells
 * keep positive infinity. The constructor runs the whole search, so getDist is ready once an
 * instance exists.
 */
package li260.dijkstra;

import java.util.ArrayList;
import java.util.Collections;

import li260.circuit.Circuit;
import li260.circuit.Terrain;
import li260.circuit.TerrainTools;
import li260.geometrie.Vecteur;

public class Dijkstra {

	private double [] [] dest ;
	private ArrayList <Vecteur> coord ;
	private Circuit c;
	private Vecteur current;
	/**
	 * Replaced in the constructor by a comparator over the filled distance matrix; optimize uses
	 * that one.
	 */
	private ComparatorDijk comp = new ComparatorDijk(dest);
	public double dmax;
	
	/**
	 * construction du Dijkstra
	 * @param c
	 */
	
	public Dijkstra(Circuit c){
		this.c=c;	
		dest = new double [c.getWidth()] [c.getHeight()];
		coord = new ArrayList<Vecteur>();
		for (int i=0;i<c.getWidth(); i++){
			for (int j=0;j<c.getHeight(); j++){
				dest [i] [j] = Double.POSITIVE_INFINITY;
			}
		}
		for (Vecteur p : c.getArrivees()){
			dest [(int)p.getX()] [(int)p.getY()] = 0 ;
			coord.add(p);
		}
		comp= new ComparatorDijk(dest);
		dmax = 0 ;
		optimize();
	}
	/**
	 *  optimise le dijkstra en changeant la matrice des distance
	 */
	public void optimize(){
		while (!coord.isEmpty()){	
			Collections.sort(coord, comp);
			current = Collections.min(coord, comp);
			coord.remove(current);
			for (int i=(int)current.getX()-1 ; i<=(int)current.getX()+1; i++){
				for (int j=(int)current.getY()-1; j<=(int)current.getY()+1; j++){
					// Skips the cell itself and any cell already at 0, so finish cells are never
					// updated or queued again.
					if (dest [i] [j] != 0 && (i!=(int)current.getX() || j!=(int)current.getY())){
						Vecteur sens = (new Vecteur(i, j)).soustraction(current);
						// From a finish cell, neighbours lying ahead along the arrival direction
						// are not relaxed: with direction (0,1) and current (5,5), neighbour (5,6)
						// gives a dot product of 1 and is skipped, while (5,4) gives -1 and is
						// updated.
						if (!(sens.produitScalaire(c.getDirectionArrivee())>0 && c.getTerrain(current)==Terrain.EndLine)){
							if (TerrainTools.isRunnable(c.getTerrain(i, j))){
								double tmp = dest [i] [j];
								// Both coordinates differ on a diagonal step: from (5,5), (6,6)
								// costs 14 and (6,5) costs 10.
								if (current.getX()!=i && current.getY()!=j){
									dest [i] [j] = Math.min( dest [i] [j] , dest [(int)current.getX()] [(int)current.getY()]+14);
								}
								else {
									dest [i] [j] = Math.min( dest [i] [j] , dest [(int)current.getX()] [(int)current.getY()]+10);
								}
								// A cell is queued only on its first finite distance; later
								// decreases change dest in place and the comparator reads the new
								// value, so the list never holds duplicates.
								if (tmp==Double.POSITIVE_INFINITY && dest [i] [j] != Double.POSITIVE_INFINITY){
									coord.add(new Vecteur(i,j));
								}
								
							}
						}
					}
				}
			}
		}
	}
	/**
	 * 
	 * @param x
	 * @param y
	 * @return la distance de la position (x,y) dans dest 
	 */
	public double getDist(int x, int y){
		return dest [x] [y];
	}
}
