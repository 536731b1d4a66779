/*
 * Holds one step's acceleration and rotation as a mutable pair; nothing here enforces the
 * documented range of -1 to 1, so out-of-range values are only rejected when a car drives with
 * them.
 */
package li260.voiture;

public class Commande {
	
	/**Accceleration:  entre -1 et 1**/
	private double acceleration;
	/**Turn : entre -1 et 1**/
	private double rotation;
	
	public Commande( double acceleration, double rotation) {
		super();
		this.acceleration = acceleration;
		this.rotation = rotation;
	}
	
	public void setAcceleration(double acceleration) {
		this.acceleration = acceleration;
	}
	public void setRotation(double rotation) {
		this.rotation = rotation;
	}
	public double getAcc() {
		return this.acceleration;
	}
	public double getTurn() {	
		return this.rotation;
	}
	@Override
	public String toString() {
		// Printed by the car when a rotation is refused.
		return "Commande [acceleration=" + acceleration + ", rotation=" + rotation + "]";
	}
	
}
