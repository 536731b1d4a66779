/*
 * Callback for objects notified that an update happened, carrying no event data.
 */
package li260.updateEventListener;

public interface UpdateEventListener {
	public  void 	manageUpdate ();
}
