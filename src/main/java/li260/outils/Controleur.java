/*
 * Mouse handler for the panel, active only while the panel's isEvent() flag is set. A left click
 * records a danger point and marks it in red, and any other click records a point and marks a blue
 * circle. Dragging turns the area under the cursor into Herbe, both in the circuit and in green on
 * the image. A press gives the panel keyboard focus, and the static changeDim rescales an image
 * for the keyboard listener.
 */
package li260.outils;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.AffineTransform;
import java.awt.image.AffineTransformOp;
import java.awt.image.BufferedImage;

import li260.circuit.Terrain;
import li260.geometrie.Vecteur;
import li260.graphics.Action;

public class Controleur implements ActionListener, MouseListener, MouseMotionListener
{
	private Action pan;
	int currentMouseButton = -1;
	
	public Controleur(Action pan)
	{
		this.pan = pan;
	}
	
	/* (non-Javadoc)
	 * @see java.awt.event.MouseListener#mouseClicked(java.awt.event.MouseEvent)
	 */
	public void mouseClicked(MouseEvent e)
	{
		if( !pan.isEvent() )
			return;
		
		if(e.getButton() == MouseEvent.BUTTON1)
		{
			// With no danger list, a left click records nothing and draws nothing.
			if(pan.getDanger() == null)
				return;
			else	
				pan.getDanger().add(new Vecteur(e.getY(), e.getX()));
			
			// Draws zero-size ovals over a 10 by 10 block, offsets -5 to 4, around the click, and
			// repaints after each one.
			for(int i = -5; i < 5; i++)
				for(int j = -5; j < 5; j++)
				{
					Graphics2D g;
					g = (Graphics2D)pan.getIm().getGraphics();
					g.setColor(Color.red);
					g.drawOval(e.getX()+i, e.getY()+j, 0, 0);
					g.dispose();
					e.getComponent().repaint();
				}
			return;
		}
		
		// For any other button, the blue circle is drawn only if there is an image, but the point
		// is recorded either way.
		if(pan.getIm() != null)
		{
			Graphics2D g;
			g = (Graphics2D)pan.getIm().getGraphics();
			g.setFont(new Font(" t i m e ", Font.BOLD, 18));
			g.setColor(Color.blue);
			// The oval's box starts at (x-4, y+4) and is 8 wide, so the circle is centred 8 pixels
			// below the click.
			g.drawOval(e.getX()-4, e.getY()+4, 8, 8);
			g.dispose();
			e.getComponent().repaint();
		}
		pan.getPoints().add(new Vecteur(e.getY(), e.getX()));
	}

	/* (non-Javadoc)
	 * @see java.awt.event.MouseListener#mousePressed(java.awt.event.MouseEvent)
	 */
	@Override
	public void mousePressed(MouseEvent e)
	{
		pan.requestFocusInWindow(); // le clavier va au panneau clique

	}

	/* (non-Javadoc)
	 * @see java.awt.event.MouseListener#mouseReleased(java.awt.event.MouseEvent)
	 */
	@Override
	public void mouseReleased(MouseEvent e)
	{
		currentMouseButton = -1;
		
	}

	/* (non-Javadoc)
	 * @see java.awt.event.MouseListener#mouseEntered(java.awt.event.MouseEvent)
	 */
	@Override
	public void mouseEntered(MouseEvent e)
	{
		
	}

	/* (non-Javadoc)
	 * @see java.awt.event.MouseListener#mouseExited(java.awt.event.MouseEvent)
	 */
	@Override
	public void mouseExited(MouseEvent e)
	{
		
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public void actionPerformed(ActionEvent e)
	{

	}

	/* (non-Javadoc)
	 * @see java.awt.event.MouseMotionListener#mouseDragged(java.awt.event.MouseEvent)
	 */
	@Override
	public void mouseDragged(MouseEvent e)
	{
		if( !pan.isEvent() )
			return;
		
		Graphics2D g;
		g = (Graphics2D)pan.getIm().getGraphics();

		// Covers offsets -5 to 9 on each axis, a 15 by 15 block that extends further right and
		// down than left and up.
		for(int i = -5; i < 10; i++)
			for(int j = -5; j < 10; j++)
			{
				pan.getCircuit().changePix(new Vecteur(e.getY()+i, e.getX()+j), Terrain.Herbe);
				g.setColor(Color.green);
				g.drawOval(e.getX()+i, e.getY()+j, 0, 0);
				e.getComponent().repaint();
			}
		g.dispose();
	}

	@Override
	public void mouseMoved(MouseEvent arg0)
	{
		
	}

	/**
	 * Builds a target of the scaled size, truncated to int and of the same image type, and fills
	 * it by bicubic interpolation: a 200 by 100 image at x = 1.1 gives 220 by 110.
	 */
	public static BufferedImage changeDim(BufferedImage img, double x)
	{
		BufferedImage img2 = new BufferedImage((int)(img.getWidth() * x), (int)(img.getHeight() * x), img.getType());
		AffineTransform reduire = AffineTransform.getScaleInstance(x, x);
		int interpolation = AffineTransformOp.TYPE_BICUBIC;
		AffineTransformOp retaillerImage = new AffineTransformOp(reduire,interpolation);
		retaillerImage.filter(img,img2);
		
		return img2;
	}
}
