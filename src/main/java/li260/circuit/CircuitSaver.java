/*
 * Saving happens in the constructor: the image goes out as PNG to the path exactly as named, and
 * any exception is printed, not thrown.
 */
package li260.circuit;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

public class CircuitSaver {
	private File f;
	
	public CircuitSaver(BufferedImage im, String name){
		f = new File(name);
		try{
			if (ImageIO.write(im, "png",f))
				System.out.println("Image enregistrÃ©e ! ok");
		}
		catch(Exception e){
			e.printStackTrace();
			System.err.println("Invalid format");
		}
	}

}
