/*
 * Checked exception a car step raises for a refused command or invalid state.
 */
package li260.voiture;

public class VoitureException extends Exception {
	private static final long serialVersionUID = 1L;

	public VoitureException(){}
	  public VoitureException(String message) {
	    super(message);
	  }
}
