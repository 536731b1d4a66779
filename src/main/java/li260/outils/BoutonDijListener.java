/*
 * Listener for a button that keeps a reference to the panel passed to its constructor.
 */
package li260.outils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import li260.graphics.Action;

public class BoutonDijListener implements ActionListener
{
	Action pan;

	public BoutonDijListener(Action pan)
	{
		this.pan = pan;
	}
	
	public void actionPerformed(ActionEvent arg0)
	{
	}
}
