package li260.circuit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;

import li260.geometrie.Vecteur;

public class CircuitFactoryFromFile
{
	/**
	 * State of the last file read. CircuitImpl asks for the start point and end cells here on each
	 * call, so loading another file changes what earlier circuits return.
	 */
	private static ArrayList<Vecteur> liste;
	private static Vecteur dep;
	
	
	public static ArrayList<Vecteur> getListe() {
		return liste;
	}
	public static Vecteur getDep() {
		return dep;
	}
/**
 * Cree un terrain à partir d'un fichier
 * @param fichier fichier 
 * @return le terrain correspondant en donnant des Vecteurs à dépars et à la completion 
 */
	public static Terrain [][] terrainFromFile(String fichier)
	{
		System.out.println("creation de terrain form :" + fichier);
		
		File f = new File(fichier);
		FileReader fr = null;
		liste = new ArrayList<Vecteur>();
		Terrain [][] terrain = null; 
		try
		{
			fr = new FileReader(f);
			BufferedReader in = new BufferedReader(fr);

			String buf ;
			// File format: the first line is the number of columns y, the second the number of
			// rows x, then x lines of at least y terrain characters.
			buf=in.readLine();			
			int y  = Integer.parseInt(buf);
			
			buf=in.readLine();			
			int x = Integer.parseInt(buf);
			System.out.println("x= "+x+ "  y="+y);		
			terrain = new Terrain[x][y];
			
			for (int i=0;i<x;i++)
			{
				buf=in.readLine();
				for (int j=0;j<y;j++)
				{
					terrain[i][j]=TerrainTools.terrainFromChar(buf.charAt(j));
					if (terrain[i][j]==Terrain.EndLine)
					{
						liste.add(new Vecteur(i,j));
					}
					if (terrain[i][j]==Terrain.StartPoint)
					{
						dep= new Vecteur(i,j);
					}
				}
			}
			in.close();
		}
				
		catch (Exception e)
		{	
			e.printStackTrace();
			System.err.println("Invalid Format : "+f+"... Loading aborted");
		}
		finally
		{
			try { if (fr != null) fr.close(); } catch (Exception e) {}
		}
		return terrain;
	}
	/**
	 * 
	 * @param filename
	 * @return construction du circuit à partir lu depuis le fichier
	 */
	public static Circuit build(String filename)
	{
		Terrain terrain [][] = terrainFromFile(filename);
		// The start and finish directions are both fixed to (0,1), whatever the file contains.
		return new CircuitImpl(terrain, new Vecteur(0,1), new Vecteur(0,1));
	}
}
