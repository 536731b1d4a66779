/*
 * Contract for objects that draw themselves onto a supplied Graphics context.
 */
package li260.swing;

import java.awt.Graphics;

public interface ObserveurSWING {

	public void print(Graphics g);
}
