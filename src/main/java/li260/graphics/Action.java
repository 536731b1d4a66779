/*
 * Swing panel that drives a race. setCircuit(name) then creationC load a track and build its 2D
 * image view and its 3D view; setNbVoiture creates that many cars on it; start gives each car a
 * radar and a strategy chosen from the car's strategy name, attaches the observers and runs the
 * simulation. creationC resets the car count to 0, so cars must be chosen after the circuit. The
 * two views coexist, and change_mode swaps which one is shown.
 */
package li260.graphics;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import javax.imageio.ImageIO;
import javax.swing.JPanel;

import li260.circuit.Circuit;
import li260.circuit.CircuitFactoryFromFile;
import li260.circuit.TerrainTools;
import li260.dijkstra.Dijkstra;
import li260.geometrie.Vecteur;
import li260.outils.ClavierListener;
import li260.outils.Controleur;
import li260.radar.Radar;
import li260.radar.RadarClassique;
import li260.radar.RadarDijkstra;
import li260.radar.RadarTram;
import li260.simulation.SimulationImpl;
import li260.strategy.SaveListeCommande;
import li260.strategy.Strategy;
import li260.strategy.StrategyComposite;
import li260.strategy.StrategyListeCommande;
import li260.strategy.StrategyPoint2;
import li260.strategy.StrategyRadar;
import li260.strategy.StrategyTram;
import li260.swing.IHM3Dlight;
import li260.swing.IHMSwing;
import li260.swing.ObserveurSWING;
import li260.view.observeurs.CircuitObserveur3D;
import li260.view.observeurs.ImageObserver;
import li260.view.observeurs.Observeur3D;
import li260.view.observeurs.RadarObserver;
import li260.view.observeurs.TrajectoireObserver;
import li260.view.observeurs.VoitureObserver;
import li260.view.observeurs.VoitureObserveur3D;
import li260.voiture.Voiture;
import li260.voiture.VoitureException;
import li260.voiture.VoitureFactory;

import org.lwjgl.LWJGLException;

public class Action extends JPanel
{

	/**
	 * Radar angle array handed unchanged to every radar built in start.
	 */
	private double [] theta;
	private String filename;
	private IHMSwing ihms;
	private IHM3Dlight ihms3D ;
	private SimulationImpl sim;
	private ArrayList<Voiture> voitures;
	private Circuit circuit;
	private BufferedImage im;
	/**
	 * Set to true once creationC has loaded a circuit.
	 */
	private boolean event = false;
	private double dimIm = 0;
	ObserveurSWING imo;
	Observeur3D imo3D;
	private Controleur contr ;
	private int mode =0; // 0 = 2D et 1 = 3D
	private int nbv = 0;
	/**
	 * This very list is handed to StrategyPoint2 and to the composite strategy; creationC and
	 * creationV replace it with a new empty list.
	 */
	private ArrayList<Vecteur> points; 
	private ArrayList<Vecteur> danger; 
	private ArrayList<Integer> choixStrs;
	private Graphics2D g;
	/**
	 * Most recent Dijkstra built by start for a car with a Dijkstra-based strategy.
	 */
	Dijkstra d ;

	/**
	 * L'action pour gérer l'affichage dans la fenetre
	 */

	public Action(double [] theta) throws VoitureException, IOException, LWJGLException
	{
		this.theta=theta;
		this.setLayout(new BorderLayout());

		//Construction des 2 affichages IHM2D ET IHM3D
		ihms = new IHMSwing();
		ihms3D = new IHM3Dlight();
		// Only the 2D view is added at first; the 3D view is built but stays off screen until
		// change_mode.
		this.add(ihms,BorderLayout.CENTER); //affichage par defaut
		
		contr = new Controleur(this); 
		addMouseListener(contr); 
		addMouseMotionListener(contr); // ecouteur de souris 
		addKeyListener(new ClavierListener(this)); // ecouteur du clavier
		
		File f = new File("gif.jpg");
		BufferedImage im;
		// The splash image is read from the working directory, and a read failure throws
		// IOException out of the constructor.
		im=ImageIO.read(f);
		im=Controleur.changeDim(im, 4);
		imo = new ImageObserver(im);
		ihms.add(imo);

	}


	/**
	 * construction des voitures
	 */
	public void creationV(){
		// Without a loaded circuit the car count is stored but no cars are built.
		if (circuit == null){
			return;
		}
		voitures = new ArrayList<Voiture>();
		for (int i=0;i<nbv;i++) {			
			voitures.add(VoitureFactory.build(circuit));					
		}
		// Reads car 0, so nbv must be at least 1 here; only this first car goes to the 3D view.
		ihms3D.addVoiture(voitures.get(0));
		points = new ArrayList<Vecteur> ();
		danger = new ArrayList<Vecteur> ();
	}
	/**
	 * construction du circuit (pour return le circuit avec la matrice des Terrain et l'imageimo)
	 */

	public void creationC(){

		// Loads the file named by the last setCircuit(String).
		circuit = CircuitFactoryFromFile.build(filename) ;

		ihms.remove();
		ihms3D.remove();
		
		updateUI();
		// With nbv back at 0, start builds no strategies until setNbVoiture runs again; if a
		// non-empty earlier car list remains, strs.size() differs from it and the run is refused.
		nbv=0;
		ihms.setSize(circuit.getWidth(),circuit.getHeight());
		// Kept in im because start draws each car's trajectory onto it.
		im = TerrainTools.imageFromCircuit(circuit);
		imo = new ImageObserver(im);
		ihms.add(imo);
		
		imo3D = new CircuitObserveur3D(circuit);
		ihms3D.add(imo3D);
		points = new ArrayList<Vecteur> ();
		danger = new ArrayList<Vecteur> ();
		event = true; // Lancement possible 

	}

	/**
	 * Start
	 * @throws IOException 
	 * @throws VoitureException 
	 * @throws InterruptedException 
	 */

	public void start() throws VoitureException, IOException, InterruptedException
	{
		// Without a circuit, a prompt is drawn straight onto the panel's graphics and nothing
		// runs.
		if (circuit==null)
		{
			g = (Graphics2D)this.getGraphics();
			g.setColor(Color.blue);
			g.setFont(new Font(" TimesRoman ", Font.BOLD, 50)); 
			g.drawString("C H O I S I S S E Z    U N E    I M A G E  ", 200, 200);
			g.drawString("    D E    C I R C U I T     S V P ", 200, 250);
			return;
		}
		ArrayList<Strategy> strs = new ArrayList<Strategy>();

		
		ArrayList<Radar> radars = new ArrayList<Radar>();
		// Every branch except the composite one adds exactly one radar, so radars.get(i) matches
		// car i.
		for(int i =0;i<nbv;i++){
			if(voitures.get(i).getStrategyv().equals("Strategy Classique")) {
				radars.add(new RadarClassique(circuit,voitures.get(i),theta));
				strs.add(new StrategyRadar(radars.get(i),voitures.get(i)));
			}
			else if(voitures.get(i).getStrategyv().equals("Strategy Dijkstra")) {
				d = new Dijkstra(circuit);
				// The constructor has already run the search and emptied its list, so this call
				// returns at once.
				d.optimize();
				radars.add(new RadarDijkstra(circuit,voitures.get(i),theta,d));
				strs.add(new StrategyRadar(radars.get(i),voitures.get(i)));
			}
			else if(voitures.get(i).getStrategyv().equals("Strategy Points")) {
				radars.add(new RadarClassique(circuit,voitures.get(i),theta)); // le radar ne sert pas à cette strategy
				strs.add(new StrategyPoint2(circuit, voitures.get(i), points));
			}
			else if(voitures.get(i).getStrategyv().equals("Strategy Composite")) {
				d = new Dijkstra(circuit);
				d.optimize();
				StrategyComposite strCompo = new StrategyComposite();
				// The composite is filled by genererComposite, which also receives the radar list,
				// the shared points and danger lists, and the Dijkstra.
				StrategyComposite.genererComposite(circuit, voitures.get(i), points, radars, theta, strCompo, 50, d, danger);
				strs.add(strCompo);
			}
			else if(voitures.get(i).getStrategyv().equals("Strategy Tramway")) {
				radars.add(new RadarClassique(circuit, voitures.get(i),theta));
				// The tram strategy wraps a classic radar strategy and adds a separate RadarTram;
				// RadarObserver shows only the classic radar.
				strs.add(new StrategyTram(new StrategyRadar(radars.get(i), voitures.get(i)), circuit, voitures.get(i), new RadarTram(circuit, voitures.get(i), theta)));
			}
			else {		
				// Any unrecognised strategy name falls back to the classic radar strategy.
				radars.add(new RadarClassique(circuit, voitures.get(i),theta));
				strs.add(new StrategyRadar(radars.get(i), voitures.get(i)));
			}
		}
		// Observers are added in this order: radars, then cars in both views, then trajectories.
		for (int i=0;i<nbv;i++){ 
			ihms.add(new RadarObserver(voitures.get(i),radars.get(i),Color.white));
		}	 
		for (int i=0;i<nbv;i++){ 
			ihms.add(new VoitureObserver(voitures.get(i)));
			ihms3D.add(new VoitureObserveur3D(voitures.get(i)));
		}
		for (int i=0;i<nbv;i++){ 
			ihms.add(new TrajectoireObserver(im,voitures.get(i),Color.cyan));
		}
	

		// No cars, or a count mismatch meaning some car got no strategy, and the run is abandoned.
		if (voitures == null || strs.size()!=voitures.size()){
			System.out.println("\t E R R E U R !!\n\t SIMULATION IMPOSSIBLE !!");
			return;
			}
		
		sim = new SimulationImpl(voitures,circuit,strs);
		// Both views are registered before play so they follow the run.
		sim.add(ihms);
		sim.add(ihms3D);
		sim.play();		
		sim.afficher();
		sim.saveImage();

		// For each car that won, the strategy record at the same index is cast to
		// StrategyListeCommande and its command list saved, so car 2 goes to record2.cmd; the cast
		// requires that record type.
		for(int i=0; i<nbv;i++){
			if(voitures.get(i).isgagne()){
				SaveListeCommande.saveListeCommande(((StrategyListeCommande)sim.getRecord().get(i)).getliste(),"record"+i+".cmd");
			}

		}

	}
	/**
	 * change mode (2D/3D)
	 */
	public void change_mode(){
		// Only one view sits in CENTER at a time, and updateUI redoes the layout after the swap.
		if (mode==0){
			this.remove(ihms);
			this.add(ihms3D,BorderLayout.CENTER);
			mode =1;
			this.updateUI();
		}
		else {
			this.remove(ihms3D);
			this.add(ihms,BorderLayout.CENTER);
			mode=0;
			this.updateUI();
		}
	}
	/**
	 * 
	 * @param name
	 * choix du circuit
	 */
	public void setCircuit(String name){
		// Only stores the name; creationC performs the load.
		filename =name;
	}
	/**
	 * 
	 * @param nb
	 * choix du nombre de voiture
	 */
	public void setNbVoiture(int nb){
		// Cars are built at once, which needs a circuit already loaded.
		nbv = nb;
		System.out.println(nbv);
		creationV();
	}
	/**
	 * Choix des strategy (non utilisé)
	 * @param choix
	 */
	public void setChoixStrs(ArrayList<Integer> choix){
		choixStrs = choix;
	}

	public ArrayList<Voiture> getVoitures() {
		return voitures;
	}

	public void setVoitures(ArrayList<Voiture> voitures) {
		this.voitures = voitures;
	}

	public void setCircuit(Circuit circuit) {
		// Sets the circuit directly, without building views or setting event.
		this.circuit = circuit;
	}

	public BufferedImage getIm() {
		return im;
	}

	public void setIm(BufferedImage im) {
		this.im = im;
	}

	public ArrayList<Vecteur> getPoints() {
		return points;
	}

	public void setPoints(ArrayList<Vecteur> points) {
		this.points = points;
	}


	public Circuit getCircuit() {
		return circuit;
	}


	public SimulationImpl getSim() {
		return sim;
	}


	public void setSim(SimulationImpl sim) {
		this.sim = sim;
	}


	public int getNbv() {
		return nbv;
	}


	public ArrayList<Vecteur> getDanger() {
		return danger;
	}


	public void setDanger(ArrayList<Vecteur> danger) {
		this.danger = danger;
	}

	public Dijkstra getD() {
		return d;
	}


	public void setD(Dijkstra d) {
		this.d = d;
	}


	public boolean isEvent() {
		return event;
	}

	public void setEvent(boolean event) {
		this.event = event;
	}

}
