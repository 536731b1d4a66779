/*
 * Checked exception thrown by terrainFromChar when a track character maps to no terrain.
 */
package li260.circuit;

public class TerrainException extends Exception
{
	private static final long serialVersionUID = 1L;
	public TerrainException() 
	{}
	public TerrainException(String message) 
	{
		super(message);
	}
}
