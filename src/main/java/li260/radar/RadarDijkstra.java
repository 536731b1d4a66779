/*
 * Scores each ray angle by the smallest Dijkstra distance met along it, stepping 0.01 from the car
 * until grass or a cell with infinite distance; lower is better. scores() picks the lowest-scoring
 * ray as index and fills distPix, while cpti is left holding the step count of the last ray cast.
 * Reaching finish-line terrain along a ray sets arriv_visible. That ray then gets a strongly
 * negative score, or infinity if it crosses the line backwards. Standing on the finish line ends
 * the run with a win or a failure and returns null.
 */
package li260.radar;

import li260.circuit.Circuit;
import li260.circuit.Terrain;
import li260.dijkstra.Dijkstra;
import li260.geometrie.Vecteur;
import li260.voiture.Voiture;

public class RadarDijkstra implements Radar {

	// circuit de la voiture //
	private Circuit c;

	// la voiture //
	private Voiture v;

	// les directions des radars //
	private double[] theta;

	// nombre de pas parcourus par le dernier rayon //
	private int cpti;

	// distance en pixels //
	private double[] distPix;

	//best index //
	private int index;

	private Dijkstra dij;
	
	private int cpt;
	
	private boolean arriv_visible = false;
	
	public RadarDijkstra(Circuit c, Voiture v, double[] theta, Dijkstra d) {
		this.c = c;
		this.v = v;
		this.theta = theta;
		this.distPix = new double[theta.length];
		this.dij = d;
	}

	
	private double scorei(double angle){
		
		Vecteur p = v.getPosition().clonage();
		Vecteur pRetour = v.getPosition().clonage();
		Vecteur d = v.getDirection().clonage();
		d = d.rotation(angle);
		
		
		// cpt keeps the previous ray's step count before cpti is reset for this ray.
		cpt = cpti;
		cpti = 0;
		
		
		double min = Double.POSITIVE_INFINITY;

		while(c.getTerrain(p)!=Terrain.Herbe && dij.getDist((int)p.getX(), (int)p.getY()) != Double.POSITIVE_INFINITY){
			if(min > dij.getDist((int)p.getX(), (int)p.getY())){
				min = dij.getDist((int)p.getX(), (int)p.getY());
			}
			p = p.addition(d.multParUnScalaire(0.01));
			cpti++;
			if(c.getTerrain(p)==Terrain.EndLine){	
				arriv_visible = true;
				if(d.produitScalaire(c.getDirectionArrivee()) < 0 ){
					return Double.POSITIVE_INFINITY ;
				}
				// -1e6 plus the step count makes a forward finish-line ray beat ordinary
				// distances, and nearer crossings beat farther ones: 200 steps gives -999800
				// against -999500 for 500 steps.
				return -1e6 + cpti;
			}
		}
	    return min;
	}
	
	
	
	@Override
	public double[] scores() {
		
		
		
		double tmp = Double.POSITIVE_INFINITY;
		double[] scores = new double[theta.length];
		
		if(c.getTerrain(v.getPosition())==Terrain.EndLine){
			
			// Facing with the arrival direction counts as a win, against it as a failure.
			if(v.getDirection().produitScalaire(c.getDirectionArrivee()) >= 0 ){
				v.gagne(true);
			}
			else{
				v.echec(true);
			}
			return null;
		}
		
		for(int i =0; i< theta.length; i++){
			scores[i] = scorei(theta[i]);
			distPix[i] = cpti/100;

			if (scores[i] == 0 && theta[i] == theta[4] ){
				index = 4;
				System.out.println("index");
				break;
			}

			if(tmp > scores[i]){
				tmp = scores[i];
				index = i;
			}
			
			
		}
		
		  if (scores[index] == Double.POSITIVE_INFINITY){ // meme la direction devant elle ne marche pas, la voiture doit etre vraiment a cote
			  
			 v.echec(true);
				
			 return null;
		  }
		
		return scores;
	}
	
	
	
	@Override
	public double[] distancesInPixels() {
		return distPix;
	}

	
	
	@Override
	public int getBestIndex() {
		return index;
	}

	@Override
	public double[] thetas() {
		return theta;
	}

	
	
	@Override
	public Voiture getVoiture() {
		return v;
	}



	@Override
	public boolean isArriv_visible() {
		return arriv_visible;
	}



	public void setArriv_visible(boolean arriv_visible) {
		this.arriv_visible = arriv_visible;
	}

}
