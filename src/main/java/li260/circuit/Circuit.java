package li260.circuit;

import java.util.ArrayList;

import li260.geometrie.Vecteur;

/**
 * A grid of Terrain indexed [i][j], where i runs over getWidth() and j over getHeight().
 */
public interface Circuit
{ 
	/** 
	 * getteur en position i,j
	 * @param i
	 * @param j
	 * @return get le terrain de la matrice circuit en position i,j 
	 */
	public Terrain getTerrain (int i, int j);
	/**
	 * getteur en position v
	 * @param v
	 * @return get le terrain en position v 
	 */
	public Terrain getTerrain (Vecteur v);
	/**
	 * @return position de départ de la voiture
	 */

	public Vecteur getPointDepart();
	/**
	 * get la direction à suivre 
	 * @return la direction à suivre au départ
	 */
	public Vecteur getDirectionDepart();
	/**
	 * get le vecteur direction sur le circuit d'arrivée
	 * @return direction d'arrivée du circuit
	 */
	public Vecteur getDirectionArrivee();
	/**
	 * 
	 * @return la largeur du circuit 
	 */
	public int getWidth();
	/**
	 * 
	 * @return la longueur du circuit	
	 */
	public int getHeight();
	
	
	/**
	 * Returns the EndLine cells of the circuit; Dijkstra starts every one of them at distance 0.
	 */
	public ArrayList <Vecteur> getArrivees();
	
	
	/**
	 * get la matrice circuit
	 */
	public Terrain [] [] getMatrix();
	/**
	 * 
	 * @param i
	 * @param j
	 * donne la distance en position i,j
	 */
	public double getDist(int i, int j);
	
	/**
	 * 
	 * @param v
	 * @param t
	 * change un pixel de l'image à la position v
	 */
	
	public void changePix( Vecteur v , Terrain t);
	/**
	 * 
	 * @param v
	 * @return boolean qui teste si le vecteur v est dans le circuit
	 */
	public boolean is_dans_circuit(Vecteur v);
}
