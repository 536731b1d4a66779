/*
 * Drawing contract with the same single print method as ObserveurSWING.
 */
package li260.view.observeurs;

import java.awt.Graphics;

public interface Observer
{
  public void print(Graphics g);
}
