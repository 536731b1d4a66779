/*
 * Loads one track file, renders it to an image and saves it as PNG under the name "save".
 */
package li260.circuit;

public class FileTest {

	public static void main(String[] args){

		  Circuit circuit = CircuitFactoryFromFile.build("circuit/1_safe.trk");
		  new CircuitSaver(TerrainTools.imageFromCircuit(circuit),"save");

		  }
	}
