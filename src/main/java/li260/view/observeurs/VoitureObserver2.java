/*
 * Draws a car as a sprite loaded from a file and rotates it to follow the car's direction, placing
 * it around the car's position. The constructor's colour argument is ignored.
 */
package li260.view.observeurs;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.geom.AffineTransform;
import java.awt.image.AffineTransformOp;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import li260.geometrie.Vecteur;
import li260.swing.ObserveurSWING;
import li260.voiture.Voiture;

public class VoitureObserver2 implements ObserveurSWING {



    private Voiture voiture;
    private BufferedImage car;

    public VoitureObserver2 (Voiture voiture,Color color) throws IOException
    {
    	this(voiture);
    	
    }
    
    public VoitureObserver2(Voiture voiture) throws IOException {
    	this.voiture=voiture;
    	// The relative path resolves against the working directory, and a read failure propagates
    	// as IOException from both constructors.
    	this.car = ImageIO.read(new File("Bastien2.png"));
	}

    public int getY()
    {
        return (int) voiture.getPosition().getX();
    }

    public int getX()
    {
        return  (int) voiture.getPosition().getY();
    }

 
    @Override
	public void print(Graphics g) {
    	int signe = (voiture.getDirection().signe(new Vecteur(0, 1)) ? 1 : -1);
    	// This reduces to PI/2 + signe*angle, so signe 1 gives PI/2 plus the angle to (0,1), and
    	// -1 gives PI/2 minus it.
    	double angle = Math.PI/2 - signe  * (-1) * voiture.getDirection().angle(new Vecteur(0, 1) );
    	AffineTransform transform = new AffineTransform();
		// Rotating about the image centre keeps the sprite turning in place.
		transform.rotate(angle, car.getWidth()/2, car.getHeight()/2);
		final AffineTransformOp op = new AffineTransformOp(transform, AffineTransformOp.TYPE_BICUBIC);
		final BufferedImage carMod = op.filter(car, null);
		// The 30-pixel offsets move the image's top-left corner up and left of the car's position.
		g.drawImage(carMod, getX()-30, getY()-30, null);
   
	}
}
