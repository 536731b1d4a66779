/*
 * Runs a race of several cars, each driven by the strategy at the same list position, until every
 * car is marked failed or setSimulation(false) stops it. Each round asks every strategy for a
 * command and records it per car. It then paints a 3x3 blue mark at the car's position on the
 * circuit image, drives the car and notifies every registered listener. A null command marks that
 * car failed, which is how a car whose strategy has stopped lets the race end. Recorded command
 * lists can be replayed as strategies, and their read positions are rewound when play ends.
 */
package li260.simulation;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import javax.imageio.ImageIO;

import li260.circuit.Circuit;
import li260.circuit.TerrainTools;
import li260.strategy.Strategy;
import li260.strategy.StrategyListeCommande;
import li260.updateEventListener.UpdateEventListener;
import li260.updateEventSender.UpdateEventSender;
import li260.voiture.Commande;
import li260.voiture.Voiture;
import li260.voiture.VoitureException;

public class SimulationImpl implements Simulation, UpdateEventSender{

	// la liste des voitures du terrain
	private ArrayList<Voiture> voitures;

	// liste des strategies de chaque voiture
	private ArrayList<Strategy> strs;

	// le terrain
	BufferedImage im;

	// sauvegarder les commandes de chaque voitures
	private ArrayList<StrategyListeCommande> record;

	// la liste des observers de notre simulation
	ArrayList<UpdateEventListener> listeners;

	// boolean true si la simulation se fait
	private boolean simulation = true;



	public void setRecord(ArrayList<StrategyListeCommande> record) {
		this.record = record;
	}


	public void setIm(BufferedImage im) {
		this.im = im;
	}



	public SimulationImpl(ArrayList<Voiture> voitures, Circuit c, ArrayList<Strategy> strs) {
		this.voitures = voitures;
		this.strs = strs;
		im = TerrainTools.imageFromCircuit(c);
		record = new ArrayList<StrategyListeCommande>();
		listeners = new ArrayList<UpdateEventListener>();
	}


	/**
	 * Counts commands driven across all cars and rounds; the loop variables named i inside methods
	 * shadow it.
	 */
	int i=0;

	@Override
	public void play() throws VoitureException, IOException{

		Commande a = null;
		// One empty recording is appended per car so that record.get(j) lines up with
		// voitures.get(j).
		for(int i =0; i< voitures.size(); i++){
			record.add(new StrategyListeCommande(new ArrayList<Commande>()));
		}

		System.out.println("depart");


		while(! fin_course()){


			if(! simulation){
				return;
			}
			
			for(int j=0; j<voitures.size(); j++){


				// The strategy is asked even for a car already failed; its command is then
				// ignored.
				a = strs.get(j).getCommande();

				if(! voitures.get(j).isechec()){
					if(a!=null){
						
						record.get(j).add(a);

						for(int k =-1 ; k<=1; k++){
							for(int m =-1; m<=1; m++){
								im.setRGB(((int)voitures.get(j).getPosition().getY()+m), ((int)voitures.get(j).getPosition().getX()+k), Color.blue.getRGB());
							}
						}
						
						voitures.get(j).drive(a);
						voitures.get(j).ok();
						i++;
					}
					else{
						voitures.get(j).echec(true);
					}
				}
			}
			update();
		}
		reset_record();
	}

	public void saveImage() throws IOException {
		ImageIO.write(im, "png", new File("test.png"));
	}

	public void afficher(){
		for(int i=0; i<voitures.size(); i++){
			if(voitures.get(i).isgagne()){
				System.out.println("\t\t *******  Voiture numero "+i+" :  Arrive  a  :   "+voitures.get(i).myscors()+" *****\n");
			}
			else{
				System.out.println("\t\t *******  Voiture numero "+i+" :  Echecs  a  :   "+voitures.get(i).myscors()+" *****\n");
			}
		}
	}

	/**
	 * True only when every car is failed; an empty car list counts as finished.
	 */
	public boolean fin_course(){

		Iterator<Voiture> iterator = voitures.iterator();
		while(iterator.hasNext()){
			Voiture v = iterator.next();
			if(! v.isechec()){
				return false;
			}
		}
		return true;
	}


	/**
	 * Rewinds each recording's read position so it can be replayed from its first command.
	 */
	public void reset_record(){
		for(StrategyListeCommande a: record){
			a.init();
		}
	}



	public ArrayList<StrategyListeCommande> getRecord() {
		return record;
	}

	@Override
	public void playOneShot() {


	}


	@Override
	public void add(UpdateEventListener ensemble) {
		listeners.add(ensemble);
	}

	@Override
	public void update() {
		for(int i=0; i<listeners.size(); i++){
			listeners.get(i).manageUpdate();
		}
	}


	public boolean isSimulation() {
		return simulation;
	}


	public void setSimulation(boolean simulation) {
		this.simulation = simulation;
	}


}
