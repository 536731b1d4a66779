/*
 * Swing panel that repaints a list of drawing observers whenever an update is signalled; paint
 * draws the panel's own content first, then each observer in the order it was added.
 */
package li260.swing;

import java.awt.Graphics;
import java.util.ArrayList;

import javax.swing.JPanel;

import li260.updateEventListener.UpdateEventListener;

public class IHMSwing extends JPanel implements UpdateEventListener {
		ArrayList<ObserveurSWING> liste = new ArrayList<ObserveurSWING>();
		public IHMSwing() {super();
			  
		  }
		@Override
		public void manageUpdate() {
			this.repaint();
			

	        try{

	            // Blocks the thread that signalled the update for about 10 ms after each repaint
	            // request.
	            Thread.sleep(10);

	        }catch(InterruptedException e){

	            e.printStackTrace();

	        }
		}
		
		@Override
		public void paint(Graphics g)
		  {
		   super.paint(g);
		   for (ObserveurSWING o : liste){
			   o.print(g);
		   }
		  }
		
		
		public void add(ObserveurSWING obs){
		  liste.add(obs);
		}
		public void remove(){
			liste = new ArrayList<ObserveurSWING>();
		}
}
