/*
 * Closes the strategy selection window when its OK button is clicked, by disposing the
 * ChoixStrategy it was given.
 */
package li260.outils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class StrategyBoutonListener implements ActionListener {

	private ChoixStrategy str;

	public StrategyBoutonListener(ChoixStrategy str) {
		this.str = str;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		str.dispose();

	}

}
