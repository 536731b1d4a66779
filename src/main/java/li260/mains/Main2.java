package li260.mains;

import java.awt.BorderLayout;
import java.io.IOException;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

import li260.graphics.Action;
import li260.graphics.Fenetre;
import li260.voiture.VoitureException;

import org.lwjgl.LWJGLException;

public class Main2
{
	public static void main(String[] args) throws VoitureException, IOException, LWJGLException
	{
		// Twenty-eight angles start at -PI/2 and step by 0.1 rad, so the last is -PI/2 + 2.7,
		// about 1.13 rad.
		double[] theta = new double[28];
		theta[0] = -Math.PI / 2;
		for (int i = 1; i < theta.length; i++)
		{
			theta[i] = theta[i - 1] + 0.1;
		}

		Action panel = new Action(theta);

		Fenetre fenetre = new Fenetre(panel);

		// The image is read from "gif.gif" relative to the working directory and added after the
		// window is built, beside the panel, which keeps the centre.
		ImageIcon icon = new ImageIcon("gif.gif");
		JLabel img = new JLabel(icon);
		fenetre.add(img, BorderLayout.WEST);
		fenetre.validate();
	}
}
