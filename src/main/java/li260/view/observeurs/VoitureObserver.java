package li260.view.observeurs;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import li260.swing.ObserveurSWING;
import li260.voiture.Voiture;

public class VoitureObserver implements ObserveurSWING {



    private Voiture voiture;
    private Color color=Color.yellow;

    public VoitureObserver (Voiture voiture,Color color)
    {
    	this(voiture);
    	this.color=color;
    }
    
    public VoitureObserver(Voiture voiture) {
    	this.voiture=voiture;
	}

    public int getY()
    {
        return (int) voiture.getPosition().getX();
    }

    public int getX()
    {
        return  (int) voiture.getPosition().getY();
    }

    /**
     * Below speed 0.3 the colour is cyan with components speed*510 (0.2 gives 102). At exactly
     * vmax it is yellow, and otherwise magenta, both with components speed*255. Color accepts only
     * components from 0 to 255.
     */
    public Color getColor()
    {	if((voiture.getVitesse()<0.3)) return new Color(0,(int) (voiture.getVitesse()*255*2)  ,(int) (voiture.getVitesse()*255*2) );
    	else if(voiture.getVitesse()==voiture.getVmax()) return new Color((int)(voiture.getVitesse()*255),(int) (voiture.getVitesse()*255) ,0  );
        return new Color((int)(voiture.getVitesse()*255),0 ,(int) (voiture.getVitesse()*255) );
    }


    public void print(BufferedImage im)
    {
        im.setRGB(getX(), getY(), getColor().getRGB());
    }

	@Override
	public void print(Graphics g) {
		g.setColor(color);

		g.drawRect(getX(),getY(),2,2);
    	g.setColor(Color.red);
  	   g.drawLine(getX(), getY(), (int) (getX() + 10*voiture.getDirection().getY()),(int) (getY() +  10*voiture.getDirection().getX()));
    	 g.setColor(Color.blue);
    	// A car with isechec true and isgagne false shows Echec in red instead of its speed. It
    	// returns early, so no number label is drawn beside the car.
    	if((voiture.isechec())&&(!voiture.isgagne())){
    		g.setColor(Color.red);
    	    g.setFont (new Font (" TimesRoman ", Font.BOLD, 20));
    	  // Status lines stack by car number at y = (num+1)*15, so car 0 is at 15 and car 1 at 30.
    	  g.drawString(String.format("voiture %d (%s): %d Echec", voiture.get_num(),this.voiture.getStrategyv(),this.voiture.myscors()), 5,(voiture.get_num()+1)*15);
    		return;}
    	g.setFont (new Font (" TimesRoman ", Font.BOLD, 20));
   g.drawString(String.format("voiture %d (%s): %d v %.2f", voiture.get_num(),this.voiture.getStrategyv(),this.voiture.myscors(),this.voiture.getVitesse()*100), 5,(voiture.get_num()+1)*15);
   g.drawString(String.format("%d", voiture.get_num()), getX(),getY());



	}
}
