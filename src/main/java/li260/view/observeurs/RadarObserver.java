/*
 * Draws a car's radar beams as lines from the car's position, one line per radar angle, each
 * scaled to that angle's distance in pixels. The beam at the best index is blue and the others use
 * the given colour.
 */
package li260.view.observeurs;

import java.awt.Color;
import java.awt.Graphics;

import li260.geometrie.Vecteur;
import li260.radar.Radar;
import li260.swing.ObserveurSWING;
import li260.voiture.Voiture;

public class RadarObserver implements ObserveurSWING {
	
	 private Radar r;
	 private Voiture voiture;
	 private Color color;

	 
	 public RadarObserver (Voiture voiture,Radar r,Color color)
	 {

	        this.r = r;
	        this.voiture=voiture;
	        this.color=color;
	 }

	 @Override
	 public void print(Graphics g)
	 {

		 
		 
		 
		 double xFin = -1;
	        double yFin = -1;
	       
	        Vecteur d = voiture.getDirection().clonage();
	        // Nothing is drawn while isechec reports true.
	        if((voiture.isechec())) return;
	        for (int i = 0; i < r.thetas().length; i++)
	        {
		    // Reset on every pass, because the blue set for the best beam would otherwise carry
		    // over to later beams.
		    g.setColor(color);
	            Vecteur d2 = d.rotation( r.thetas()[i]);
	            Vecteur p = voiture.getPosition().clonage() ;
	            Vecteur e = p.addition( d2.multParUnScalaire(r.distancesInPixels()[i]) );
	            // The vector's Y component becomes screen x and X becomes screen y, matching getX
	            // and getY below.
	            xFin = e.getY();
	            yFin = e.getX();


	            if(i==r.getBestIndex()) g.setColor(Color.BLUE);
	            g.drawLine(getX(), getY(), (int) xFin,  (int)yFin);
	          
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
