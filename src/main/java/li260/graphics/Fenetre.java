package li260.graphics;

import java.awt.BorderLayout;
import java.awt.Color;
import java.io.File;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

import li260.outils.Bouton2Listener;
import li260.outils.BoutonAffichage;
import li260.outils.BoutonDijListener;
import li260.outils.BoutonListener;
import li260.outils.CircuitListener;
import li260.outils.VoituresListener;

/*
 * CLASSE POUR LA CREATION DE LA FENETRE GERER PAR L'ACTION
 * 
 * PERMET D'AJOUTER L'ACTION ET LES BOUTONS DANS LA FENETRE
 */

public class Fenetre extends JFrame{

	private static final long serialVersionUID = 1L;

	/**
	 * définit les paramètres de la fenêtre, boutons,...
	 */

	private  JButton bouton = new JButton("Go");
	private  JButton bouton2 = new JButton("Stop");
	private  JButton bouton3 = new JButton("Dijkstra");
	private JButton mode = new JButton("Mode");
	private  JPanel container = new JPanel();
	private JLabel labelc = new JLabel("Choisissez le Circuit :");
	private  JLabel labelv = new JLabel("Nombre de voitures :");
	private Thread t;
	private JComboBox<String> combo = new JComboBox<String>() ;	
	private JComboBox<Integer> nbvoiture = new JComboBox<Integer>();
	private Action pan ;
	private File f;

	/* CONSTRUCTEUR */
	public Fenetre(Action panel)
	{

		pan = panel; 

		this.setTitle("Animation");
		     	this.setSize(1500, 750);
		     	this.setDefaultCloseOperation(EXIT_ON_CLOSE);
		     	this.setLocationRelativeTo(null);

		     	container.setBackground(Color.white);
		     	container.setLayout(new BorderLayout());
		     	
		   // Création du panneau pour l'action
		     	container.add(pan, BorderLayout.CENTER);
		   
		    // Création des boutons GO,Dijkstra et Stop
		     	
		     	bouton.addActionListener(new BoutonListener(this));
		     	bouton2.addActionListener(new Bouton2Listener(this));
		     	// Stop carries two listeners: Bouton2Listener on the frame and BoutonDijListener
		     	// on the panel.
		     	bouton2.addActionListener(new BoutonDijListener(getPan()));	   
		     	bouton2.setEnabled(false);
		     	
		     	JPanel south = new JPanel();
		     	south.add(bouton);
		     	south.add(bouton2);
		     	south.add(bouton3);
		    	container.add(south,BorderLayout.SOUTH);
		    	
		// Création des combo Box pour le circuit et le nombre de voitures
		    	
		    	
		    	f = new File("circuit/");
		    	// The choices are the file names in circuit/, relative to the working directory.
		    	// If that folder is missing, f.list() returns null.
		    	combo = new JComboBox<String>(f.list());
		    	nbvoiture = new JComboBox<Integer>();
		    	// Offers 1 to 10 cars; zero is never offered.
		    	for (int i=1;i<=10;i++){
		    		nbvoiture.addItem(i);
		    	}
		     // écoute de la combo du choix du circuit et de la combo du nombre de voitures
		     	combo.addActionListener(new CircuitListener(this));
		     	nbvoiture.addActionListener(new VoituresListener(this));
		  
		     	
		// Ajout au panneau		     	
		JPanel top = new JPanel();
		Box vbox = Box.createVerticalBox();
		top.add(vbox);
		mode.addActionListener(new BoutonAffichage(this));
		// The Mode button takes the whole top strip of the container.
		container.add(mode,BorderLayout.NORTH);
		vbox.add(labelc);
		vbox.add(combo);
		vbox.add(labelv);
		vbox.add(nbvoiture);

		container.add(top,BorderLayout.EAST);

		
       this.setContentPane(container);
       this.setVisible(true);

	}

    /** Getter et Setter */


    public JButton getBouton() {
		return bouton;
	}


	/**
	 * Replaces the field only; the button already shown in the window keeps its listener.
	 */
	public void setBouton(JButton bouton) {
		this.bouton = bouton;
	}


	public JButton getBouton2() {
		return bouton2;
	}


	public void setBouton2(JButton bouton2) {
		this.bouton2 = bouton2;
	}

	/**
	 * Replaces the field only; the frame keeps the content pane set in the constructor.
	 */
	public void setContainer(JPanel container) {
		this.container = container;
	}

	public JComboBox<String> getCombo() {
		return combo;
	}


	/**
	 * Replaces the field only; the combo already shown and its listener stay in place.
	 */
	public void setCombo(JComboBox<String> combo) {
		this.combo = combo;
	}


	public Action getPan() {
		return pan;
	}


	public void setPan(Action pan) {
		this.pan = pan;
	}


	public Thread getT() {
		return t;
	}
	public void setT(Thread t) {
		this.t = t;
	}
	public JComboBox<Integer> getNbvoiture() {
		return nbvoiture;
	}

	public void setNbvoiture(JComboBox<Integer> nbvoiture) {
		this.nbvoiture = nbvoiture;
	}



}
