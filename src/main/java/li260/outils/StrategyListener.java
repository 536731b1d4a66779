/*
 * Applies one combo box's choice to one car: the item selected in the ChoixStrategy combo at index
 * is passed as the strategy name to the car at the same index in the panel's car list.
 */
package li260.outils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import li260.graphics.Fenetre;

public class StrategyListener implements ActionListener {

	/**
	 * La fenetre
	 */
	Fenetre fenetre;

	private ChoixStrategy fchoix;
	/**
	 * Zero-based position shared by the combo box list and the panel's car list.
	 */
	private int index = 0;

	public StrategyListener(ChoixStrategy str, Fenetre fenetre, int i) {
		this.fchoix = str;
		this.fenetre = fenetre;
		index = i;
	}

	public void actionPerformed(ActionEvent e) {
		String res = fchoix.getChoix().get(index).getSelectedItem().toString();
		System.out.println(res);
		// Each of the five recognised names is passed on unchanged; any other text only prints an
		// error and leaves the car's strategy as it was.
		if (res.equals("Strategy Classique"))
			fenetre.getPan().getVoitures().get(index).setStrategyv("Strategy Classique");
		else if (res.equals("Strategy Dijkstra")) {
			fenetre.getPan().getVoitures().get(index).setStrategyv("Strategy Dijkstra");
		} else if (res.equals("Strategy Points")) {
			fenetre.getPan().getVoitures().get(index).setStrategyv("Strategy Points");
		} else if (res.equals("Strategy Tramway")) {
			fenetre.getPan().getVoitures().get(index).setStrategyv("Strategy Tramway");
		} else if (res.equals("Strategy Composite")) {
			fenetre.getPan().getVoitures().get(index).setStrategyv("Strategy Composite");
		} else {
			System.out.println("ERREUR CHOIX STRATEGY ");
		}
	}
}
