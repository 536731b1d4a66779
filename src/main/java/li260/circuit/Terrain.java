/*
 * Lists the circuit's terrain kinds; two parallel static arrays give each kind its track-file
 * character and its display colour, looked up by the constant's position.
 */
package li260.circuit;

import java.awt.Color;

/**
 * Les terrains du circuit ; conversion et convColor suivent l'ordre des constantes.
 */
public enum Terrain
{
	/**
	 * A constant added or moved here needs a matching entry at the same index in both arrays.
	 */
	Route, Herbe, Boue, Obstacle, Eau, BandeRouge, BandeBlanche, EndLine, StartPoint, tram;

	/** le caractère de chaque terrain dans un fichier .trk */
	public static char [] conversion = {'.', 'g', 'm', 'o', 'b', 'r', 'w', '!', '*', 't'};

	/** la couleur de chaque terrain */
	public static Color [] convColor = {Color.gray, Color.green, new Color(120, 80, 40), Color.black, Color.blue,
			Color.red, Color.white, Color.magenta, Color.yellow, Color.orange};
}
