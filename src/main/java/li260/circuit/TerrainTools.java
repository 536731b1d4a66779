/*
 * Converts between track characters, Terrain values and colours, decides which terrains a car may
 * drive on, and renders a whole circuit as an image pixel by pixel.
 */
package li260.circuit;

import java.awt.Color;
import java.awt.image.BufferedImage;

public class TerrainTools 
{
	/**
	 * 
	 * @param c
	 * @return le terrain correspondant au caractere C
	 * @throws TerrainException
	 */
	public static Terrain terrainFromChar(char c) throws TerrainException
	{
		switch(c)
		{
		case '.':
			return Terrain.Route;
		case 'g':
			return Terrain.Herbe;
		case 'm':
			return Terrain.Boue;
		case 'o':
			return Terrain.Obstacle;
		case 'b':
			return Terrain.Eau;
		case 'r':
			return Terrain.BandeRouge;
		case 'w':
			return Terrain.BandeBlanche;
		case '!':
			return Terrain.EndLine;
		case '*':
			return Terrain.StartPoint;
		case 't':
			return Terrain.tram;
		default:
	// Any other character, a space for instance, aborts with this checked exception, which the
	// file loader catches.
	throw new TerrainException("Le caractÃ¨re ne reprÃ©sente aucun terrain ");	
		}
	}
	/**
	 * 
	 * @param t
	 * @return le caractère correspondant au terrain
	 */
	public static char charFromTerrain(Terrain t)
	{
		// Looks up by enum ordinal, so Terrain.conversion must list its entries in the enum's
		// declaration order; the same holds for convColor below.
		return Terrain.conversion[t.ordinal()];
	}
	/**
	 * 
	 * @param t
	 * @return la valeur du terrain en RGB
	 */

	public static Color terrainToRGB(Terrain t)
	{		
		return Terrain.convColor[t.ordinal()];
	}
	public static boolean isRunnable(Terrain t)
	{
		// Herbe, Boue, Obstacle and Eau return false; the start, finish and tram cells count as
		// drivable with the road and both bands.
		if((t==Terrain.Route)||(t==Terrain.StartPoint)||(t==Terrain.EndLine)||(t==Terrain.BandeRouge)||(t==Terrain.BandeBlanche)||(t==Terrain.tram)) return true;
		return false;
	}
	public static BufferedImage imageFromCircuit(Circuit circuit)
	{
		Terrain [] [] track = circuit.getMatrix();
		int x =  track.length;
		int y = track[0].length;
		System.out.println("x = "+ x +" y = "+ y);
		// Image width is the column count and height the row count, so a 3x5 matrix gives a
		// 5-wide, 3-tall image, and cell [i][j] becomes pixel (j, i).
		BufferedImage im = new BufferedImage(y,x,BufferedImage.TYPE_INT_ARGB);
		for(int i = 0;i<x;i++){
			for(int j = 0;j<y;j++){
				im.setRGB(j, i, TerrainTools.terrainToRGB(track[i][j]).getRGB());
			}
		}
		return im; 
	}
}
