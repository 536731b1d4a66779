/*
 * Contract for a source that registers update listeners and triggers an update.
 */
package li260.updateEventSender;

import li260.updateEventListener.UpdateEventListener;

public interface UpdateEventSender {
	public void add(UpdateEventListener u);
	public void update();
}
