/*
 * Serves a terrain grid indexed [row][column] with fixed start and arrival directions. The start
 * point and the finish cells come from CircuitFactoryFromFile's static fields, so they describe
 * whichever file was loaded last.
 */
package li260.circuit;

import java.util.ArrayList;

import li260.geometrie.Vecteur;

public class CircuitImpl implements Circuit
{
	private Terrain [][] mat;
	private Vecteur dirDepart;
	private Vecteur dirArrivee;
	
	public CircuitImpl(Terrain [][] mat, Vecteur dep, Vecteur arr)
	{
		this.mat=mat;
		this.dirDepart=dep;
		this.dirArrivee=arr;
	}

	@Override
	public Terrain getTerrain(int i, int j)
	{
		return mat[i][j];
	}
	@Override
	public Terrain getTerrain(Vecteur v)
	{
		return mat[(int)v.getX()][(int) v.getY()];
	}

	@Override
	public Vecteur getPointDepart()
	{
		return CircuitFactoryFromFile.getDep();
	}

	@Override
	public Vecteur getDirectionDepart()
	{
		return dirDepart;
	}
	@Override
	public Vecteur getDirectionArrivee()
	{
		return dirArrivee;
	}
	@Override
	public int getWidth()
	{
		// Width is the row count (the first index), matching how the file loader fills mat[x][y].
		return mat.length;
	}

	@Override
	public int getHeight()
	{
		// Reads row 0, so a matrix with no rows throws ArrayIndexOutOfBoundsException.
		return mat[0].length;
	}

	public ArrayList <Vecteur> getArrivees()
	{
		return CircuitFactoryFromFile.getListe();
	}
	public Terrain[][] getMatrix()
	{
		return mat;
	}

	
	

	public double getDist(int i, int j){
		return 0;
	}
	
	public void changePix( Vecteur v , Terrain t){
		int x = (int)v.getX();		int y = (int)v.getY();
		// Writes only when x is in 6..width-6 and y is in 1..height-6; any other position is
		// ignored.
		if (y<this.getHeight()-5 && y>0 && x<this.getWidth()-5 && x>5)
			mat[x][y]=t;
	}
	

	public boolean is_dans_circuit(Vecteur v){
		// The int casts truncate toward zero, so x = -0.5 becomes 0 and counts as inside.
		return ( (int) v.getX()>=0 && (int) v.getX()<mat.length && (int) v.getY()>=0  && (int) v.getY()<mat[0].length );
	}
}
