package li260.voiture;

import li260.geometrie.Vecteur;

/**
 * Car driven one step at a time. VoitureImpl's drive throws VoitureException for a command outside
 * -1 to 1 or a turn above getMaxTurn.
 */
public interface Voiture {
	
	 /** drive: drive the car during one time step
	  * 
	  * Commande : commande que le joueur veut effectuer 
	  */
	 public void drive(Commande c) throws VoitureException ;
	 /** getMaxTurn: get the maximum turn of the car in that time step 
	  * 
	  * @return the maximal angular turn of the car
	  * */
	 public double getMaxTurn() ;
	 public int get_num();
	 
	 /** getVitesse: get the current speed of the car
	  * @return the current speed of the car
	  * */
	 public double getVitesse() ;
	 /** getPosition: get the 2D position (x,y) of the car
	  * @return the center of the car
	  * */
	 public Vecteur getPosition() ;
		
	 /** getDirection: get the 2D direction (x,y) the car is pointing at
	  * @return the orientation vector of the car
	  * */
	 public Vecteur getDirection() ;
	 /** getBraquage
	  * @return the turn amplitude of the car
	  * */
	 
	 public double getBraquage() ;
	 
	 
	 
	
     public void echec(boolean e);
	 public void ok();
	 public int myscors();
	 public boolean isechec();
	 
	 public void setStrategyv(String strategyv);
	 public String getStrategyv() ;
	 
	 public void gagne(boolean e);
	 public boolean isgagne();
	 
	  /**
	   * Clamps an angle to plus or minus getMaxTurn at the current speed.
	   */
	  public double combienTurn(double angle);

	  public double combien_acc(double angle);

	  public double getVmax();
}
