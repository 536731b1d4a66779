/*
 * Writes a command list to a text file; loading it back is left to other code.
 */
package li260.strategy;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;

import li260.voiture.Commande;

public class SaveListeCommande {

	/**
	 * Enregistre les commandes dans le fichier, une commande par ligne : acceleration rotation
	 */
	public static void saveListeCommande(ArrayList<Commande> liste, String file) throws IOException {
		PrintWriter out = new PrintWriter(new FileWriter(file));
		for (Commande c : liste) {
			out.println(c.getAcc() + " " + c.getTurn());
		}
		// close flushes the buffered lines; without it the file can stay empty or partly written.
		out.close();
	}
}
