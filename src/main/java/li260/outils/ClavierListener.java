/*
 * Keyboard listener for the panel: the '+' key enlarges the panel's image, and the release and
 * typed events only print the key code and character to the console.
 */
package li260.outils;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import li260.graphics.Action;

public class ClavierListener implements KeyListener
{
	private Action panel;
	/**
	 * Cumulative scale factor, starting at 1 and raised by 0.1 on each '+' press.
	 */
	private double dim;
	
	public ClavierListener(Action p)
	{
		this.dim = 1;
		this.panel = p;
	}
	@Override
	public void keyPressed(KeyEvent e)
	{
		System.out.println("Code touche presse : ");
		
		// Each press scales the current image again, so sizes compound: the first press gives 110%,
		// the second 132% of the original.
		if(e.getKeyChar() == '+')
		{
			dim += 0.1;
			this.panel.setIm(Controleur.changeDim(this.panel.getIm(), dim));	
		}

	}

	@Override
	public void keyReleased(KeyEvent event)
	{
		System.out.println("Code touche relach\u00e9e : " + event.getKeyCode() + " - caractere touche rel\u00c3\u00a2ch\u00c3\u00a9e : " + event.getKeyChar());


	}

	@Override
	public void keyTyped(KeyEvent event)
	{
		System.out.println("Code touche tap\u00c3\u00a9e : " + event.getKeyCode() + " - caract\u00c3\u00a8re touche tap\u00c3\u00a9e : " + event.getKeyChar());

	}

}
