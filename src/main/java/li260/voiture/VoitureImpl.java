package li260.voiture;

import li260.geometrie.Vecteur;

public class VoitureImpl implements Voiture {
	//Paramètres généiques de la voiture  
	private int num;
	private double vmax;
	private double alpha_c;
	private double braquage;
	private double alpha_f;
	private double beta;
	/**
	 * tabVitesse holds ascending speed limits, with at least as many entries as tabTurn;
	 * getMaxTurn pairs them by index.
	 */
	private double tabVitesse[];
	private double tabTurn[];
	
	//Paramètres cinématiques de la voiture
	private double vitesse; //Vitesse instantanée du véhicule
	private Vecteur direction; // vecteur calculé à chaque clic, direction de la voiture
	private Vecteur position; // vecteur calculé à chaque clic, position de la voiture
	private boolean echec;
	private int myscore;
	private boolean gagner;
	private String strategyv="Strategy Classique";
	
	 /** VoitureImpl: build a car 
	  * 
	  * @param position: 2D Vector
	  * @param direction: 2D Vector
	  * 
	  * @param vmax maximal speed
	  * @param alpha_c acceleration + power
	  * @param braquage -> amplitude_turn     turn
	  * @param alpha_f deceleration due to friction
	  * @param beta deceleration due to air
	  * @param tabVitesse  speed interval list corresponding to tabTurn     turnrate = f(speed)
	  * @param tabTurn  turnrate interval list corresponding to tabVitesse       turnrate = f(speed)
	  * @param vitesse current speed at the beginning
	  * @param num number of the car
	  * */
	public VoitureImpl(Vecteur position, Vecteur direction, double vmax, double alpha_c, double braquage, double alpha_f, double beta, double tabVitesse[], double tabTurn[],  double vitesse,int num) {

		//Initialisation des paramètres de la voiture
		this.num=num;
		this.vmax = vmax;
		this.alpha_c = alpha_c;
		this.braquage = braquage;
		this.alpha_f = alpha_f;
		this.beta = beta;
		this.tabVitesse = tabVitesse;
		this.tabTurn = tabTurn;

		//Initialisation des paramètres cinématique (position, direction et vitesse initiales)
		this.vitesse = vitesse;
		this.position = position;
		this.direction = direction;
		this.echec=false;
		this.myscore=0;	
		this.gagner=false;
	}
	@Override
	public void drive(Commande c) throws VoitureException {
		if(!(c.getTurn()<=1 && c.getTurn()>=-1 && c.getAcc()<=1 && c.getAcc()>=-1)) throw new VoitureException("Commande non admissible");
		// Checked against the speed before this step, so the allowed turn is that of the current
		// speed band.
		if(getMaxTurn()<Math.abs(c.getTurn())) {
			System.out.println(c);
			throw new VoitureException("Commande rotation non admissible");
			
		}
		// The applied rotation is the command scaled by braquage.
		direction.autoRotation(c.getTurn()*this.braquage);
		// Friction first, then air drag on the reduced speed, then thrust. Example: speed 1,
		// alpha_f 0.1, beta 0.1, acc 1, alpha_c 0.2 give 0.9, 0.81, 1.01 before clamping.
		vitesse-=alpha_f;
		vitesse-=beta*vitesse;
		vitesse+=c.getAcc()*alpha_c ;
		// Renormalised after rotating so the position step below has a length equal to the speed.
		direction.toUnitVec();
		vitesse=Math.max(0,vitesse);
		vitesse=Math.min(vmax,vitesse);
		if(Double.isNaN(direction.getX())) {
			System.out.println(c+ " "+vitesse);
			throw new VoitureException("PROBELME DIRECTION");
		}
		position.autoAddition(direction.multParUnScalaire(vitesse));
		if(Double.isNaN(position.getX())){
			System.out.println(c+ " "+vitesse);       
			throw new VoitureException("PROBELME");
		}

	}
	
	//Retourne l'angle maximal par jalon de cette voiture pour la vitesse actuelle du véhicule
	@Override
	public double getMaxTurn() {
		// Returns the turn of the first band whose limit exceeds the speed; at or above the last
		// limit 0 is returned, so drive then rejects any nonzero turn.
		for(int i=0;i<this.tabTurn.length;i++) {
			if(vitesse<tabVitesse[i]) {
				return this.tabTurn[i];
			}
		}
		return 0;
	}



	@Override
	public double getVmax() {
		return vmax;
	}
	//Retourne la vitesse actuelle du véhicule
	@Override
	public double getVitesse() {
		return this.vitesse;
	}

	@Override
	public Vecteur getPosition() {
		return this.position;
	}
	public Vecteur getPositionClone() {
		return this.position.clonage();
	}
	@Override
	public Vecteur getDirection() {
		return this.direction;
	}
	@Override
	public double getBraquage() {
		return braquage;
	}

	


	/** FUCNTION BEGINNING OF COMPUTING MY OWN STRATEGY !!! **/
	
	//On essaie de limité l'angle en fonction de sa valeur max
	@Override
	public double combienTurn(double angle) {
		angle=Math.min(angle,this.getMaxTurn());
		angle=Math.max(angle,-this.getMaxTurn());
		return angle;
		
	}

	//Retourne l'accélération a appliquer
	@Override
	public double combien_acc(double angle) {
		
		// a is the turn command for this angle and ratio is its multiple of the allowed turn.
		// Example: angle 0.1, braquage 0.5, maxTurn 0.05 give ratio 4 and acceleration 0.4. A
		// negative angle gives the same as its opposite.
		double a=angle/this.braquage;
		double ratio=Math.abs(a)/getMaxTurn();
		if(ratio<=5) {
			return 0.4;
		}
		if(ratio<=10) {
			return 0.0;
		}
		return -1.0;
		
	}

	@Override
	public void echec(boolean e) {
		this.echec=e;	
	}
	
	@Override
	public boolean isechec() {
		return this.echec;
	}
	@Override
	public void ok() {
		this.myscore++;	
	}

	@Override
	public int myscors() {
		return this.myscore;
	}
	

	@Override
	public void gagne(boolean e) {
		this.gagner=e;	
	}
	
	@Override
	public boolean isgagne() {
		return this.gagner;
	}

	@Override
	public int get_num() {
		return this.num;
	}
	@Override
	public String getStrategyv() {
		return strategyv;
	}
	

	@Override
	public void setStrategyv(String strategyv) {
		this.strategyv = strategyv;
	}

	//Vitesse obtenue après un pas avec l'accélération donnée, sans modifier la voiture
	public double apres_dec(double acc) {
		double v=vitesse;
		v-=alpha_f;
		v-=beta*v;
		v+=acc*alpha_c ;
		v=Math.max(0,v);
		v=Math.min(vmax,v);
		
		
		return v;
	}

	
}
