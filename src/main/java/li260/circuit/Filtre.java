/*
 * Removes corner-only contacts from a terrain grid in place: where two drivable cells touch
 * down-right only through a corner, both become Herbe.
 */
package li260.circuit;

public class Filtre {
	
	Terrain [][] mat;
	
	public Filtre(Terrain [][] mat) {
		this.mat = mat;
	}
	
	
	  public static void filtre(Terrain [][] mat) {
		
		// The bounds stop at length-1 so i+1 and j+1 stay inside, and cells changed earlier are
		// seen by later checks.
		for (int i=0; i<mat.length-1; i++){
			for (int j=0; j<mat[0].length-1; j++){
				if (TerrainTools.isRunnable(mat[i][j])){
					if (TerrainTools.isRunnable(mat[i+1][j+1])){
						if (!TerrainTools.isRunnable(mat[i+1][j])){
							if (!TerrainTools.isRunnable(mat[i][j+1]))
								{mat[i][j]=Terrain.Herbe; mat[i+1][j+1]=Terrain.Herbe;}
						}
					}
				}
			}
		}
	
		
		  }


}
