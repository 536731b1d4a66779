/*
 * Opens a window with one labelled combo box per car, each offering the same five strategy names.
 * Changing a combo fires a StrategyListener bound to that car's zero-based index, and the OK
 * button closes the window through StrategyBoutonListener.
 */
package li260.outils;

import java.awt.BorderLayout;
import java.awt.Container;
import java.util.ArrayList;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;

import li260.graphics.Fenetre;

public class ChoixStrategy extends JFrame {

	private ArrayList<Integer> liste;
	ArrayList<JComboBox> choix;
	private JButton ok = new JButton("OK");

	public ChoixStrategy(int nbv, Fenetre f) {

		ok.addActionListener(new StrategyBoutonListener(this));

		this.liste = new ArrayList<Integer>();

		// Height is 60 pixels per car plus 50, so 3 cars give 150 + 30 + 50 = 230.
		this.setSize(400, 50 * nbv + 10 * nbv + 50);
		this.setLocationRelativeTo(null);
		// The window is shown before the combo boxes are added, and laid out once they are in.
		this.setVisible(true);
		Container outils = this.getContentPane();

		Box vbox;
		vbox = Box.createVerticalBox();

		// The vertical box goes to the content pane's default BorderLayout centre, and the OK
		// button goes to the south edge.
		outils.add(vbox);
		outils.add(ok, BorderLayout.SOUTH);

		ArrayList<JLabel> lab = new ArrayList<JLabel>();

		choix = new ArrayList<JComboBox>();

		// The loop counts from 1 so labels read "Voitures 1" onward, while both lists use i - 1.
		// An nbv of zero or less adds no rows.
		for (int i = 1; i <= nbv; i++) {
			lab.add(new JLabel("Voitures " + i + " :"));
			choix.add(new JComboBox());
			choix.get(i - 1).addItem("Strategy Classique");
			choix.get(i - 1).addItem("Strategy Dijkstra");
			choix.get(i - 1).addItem("Strategy Points");
			choix.get(i - 1).addItem("Strategy Composite");
			choix.get(i - 1).addItem("Strategy Tramway");

			// The listener gets the same zero-based index, and it uses it to pick both this combo
			// and the matching car in the panel's list.
			choix.get(i - 1).addActionListener(new StrategyListener(this, f, i - 1));

			System.out.println(i);
			vbox.add(lab.get(i - 1));
			vbox.add(choix.get(i - 1));
		}
		this.validate(); // met en place les composants ajoutes apres l'affichage

	}

	public ArrayList<Integer> getListe() {
		return liste;
	}

	public void setListe(ArrayList<Integer> liste) {
		this.liste = liste;
	}

	public ArrayList<JComboBox> getChoix() {
		return choix;
	}

	public void setChoix(ArrayList<JComboBox> choix) {
		this.choix = choix;
	}

}
