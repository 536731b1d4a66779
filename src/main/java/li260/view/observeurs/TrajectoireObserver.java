/*
 * Leaves a trail by painting a small block of the given colour into a persistent image at the
 * car's current position on each print call. The Graphics argument is not drawn on.
 */
package li260.view.observeurs;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import li260.swing.ObserveurSWING;
import li260.voiture.Voiture;

public class TrajectoireObserver implements ObserveurSWING 
{

    private BufferedImage image;
    private Voiture voiture;
    private Color color;
    public TrajectoireObserver (BufferedImage imo,Voiture voiture,Color color)
    {
    	this.image=imo;
    	this.voiture=voiture;
    	this.color=color;
    }


	@Override
	public void print(Graphics g) {
		  // Offsets -2 through 1 give a 4x4 pixel block; setRGB may throw if a pixel falls outside
		  // the image.
		  for (int i = -2; i < 2; i++)
          {
              for (int j = -2; j < 2; j++)
              {
            	  image.setRGB( getX() + i,getY() + j,color.getRGB());

              }
          }
		
		
	}

    public int getY()
    {
        return (int) voiture.getPosition().getX();
    }
    public int getX()
    {
        return  (int) voiture.getPosition().getY();
    }
}
