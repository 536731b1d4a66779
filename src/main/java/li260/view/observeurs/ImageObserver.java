/*
 * Panel that also acts as a drawing observer: each print call paints its fixed image at the
 * top-left corner of the Graphics it receives.
 */
package li260.view.observeurs;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

import li260.swing.IHMSwing;
import li260.swing.ObserveurSWING;

public class ImageObserver extends IHMSwing implements ObserveurSWING{

	BufferedImage im;
	

	public ImageObserver(BufferedImage im) {
		super();
		this.im = im;
	}






	@Override
	public void print(Graphics g) {
		 g.drawImage(im, 0, 0,  null); 
		 
	}







	
}
