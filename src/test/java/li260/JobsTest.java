/*
 * Drives the whole program through its Swing window: each test starts Main2, finds the Fenetre it
 * opened, picks a circuit and cars through the combos, sends synthetic mouse and key events to the
 * panel, and runs or stops the race thread. Files such as save, record<i>.cmd and test.png land in
 * the working directory, so tests delete them first to show that the run wrote them.
 */
package li260;

import static org.junit.Assert.*;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import javax.imageio.ImageIO;
import javax.swing.JButton;

import li260.circuit.FileTest;
import li260.circuit.Terrain;
import li260.geometrie.Vecteur;
import li260.graphics.Action;
import li260.graphics.Fenetre;
import li260.mains.Main2;
import li260.outils.BoutonAffichage;
import li260.outils.ChoixStrategy;
import li260.swing.IHM3Dlight;
import li260.swing.IHMSwing;
import li260.voiture.Commande;
import li260.voiture.Voiture;

import org.junit.After;
import org.junit.Test;

/**
 * One test a job, through the window that Main2 builds.
 */
public class JobsTest {

	private Fenetre f;
	private Action pan;

	/** starts Main2 and takes its window; with a name, chooses that circuit in the combo */
	private void ouvrir(String circuit) throws Exception {
		Main2.main(new String[0]);
		// If several Fenetre frames are alive, the last one found is kept; fermer disposes old
		// ones so only this test's window remains.
		for (Frame fr : Frame.getFrames())
			if (fr instanceof Fenetre)
				f = (Fenetre) fr;
		pan = f.getPan();
		// Selecting a name in the combo is what loads the circuit, as choisirLeCircuit checks.
		if (circuit != null)
			f.getCombo().setSelectedItem(circuit);
	}

	/** chooses the number of cars, then each car's strategy in the chooser that opens */
	private ChoixStrategy voitures(String... strategies) {
		// Selecting a count builds that many cars and opens a ChoixStrategy frame.
		f.getNbvoiture().setSelectedItem(strategies.length);
		ChoixStrategy choix = null;
		// isDisplayable skips chooser frames already disposed, leaving the one just opened.
		for (Frame fr : Frame.getFrames())
			if (fr instanceof ChoixStrategy && fr.isDisplayable())
				choix = (ChoixStrategy) fr;
		for (int i = 0; i < strategies.length; i++)
			choix.getChoix().get(i).setSelectedItem("Strategy " + strategies[i]);
		return choix;
	}

	private void souris(int id, int bouton, int x, int y) {
		// One click at panel pixel (x, y); the tests show x maps to the column and y to the row.
		pan.dispatchEvent(new MouseEvent(pan, id, 0, 0, x, y, 1, false, bouton));
	}

	private void go() throws Exception {
		f.getBouton().doClick();
		// doClick starts the race thread and join waits for it to end, so assertions see the
		// finished race.
		f.getT().join();
	}

	@After
	public void fermer() {
		// Runs after every test, even a failing one.
		for (Frame fr : Frame.getFrames())
			fr.dispose();
	}

	@Test
	public void main2OuvreLaFenetre() throws Exception {
		ouvrir(null);
		assertEquals("Animation", f.getTitle());
		assertTrue(f.isShowing() && pan.isShowing());
		// Main2's label goes beside the panel, which keeps the centre
		assertSame(pan, ((BorderLayout) f.getContentPane().getLayout()).getLayoutComponent(BorderLayout.CENTER));
		assertTrue(f.getBouton().isEnabled());
		assertFalse(f.getBouton2().isEnabled());
	}

	@Test
	public void fileTestEcritLeCircuitEnPng() throws Exception {
		// Deleting first makes the read below prove FileTest wrote the image.
		new File("save").delete();
		FileTest.main(new String[0]);
		java.awt.image.BufferedImage im = ImageIO.read(new File("save"));
		// getWidth counts rows here, so 120 rows by 220 columns give an image 220 pixels wide and
		// 120 high.
		assertEquals(220, im.getWidth());
		assertEquals(120, im.getHeight());
	}

	@Test
	public void choisirLeCircuitLeChargeEtPermetLaSouris() throws Exception {
		ouvrir("1_safe.trk");
		assertEquals(120, pan.getCircuit().getWidth());
		// The start cell is row 41, column 42; cars built later start there.
		assertEquals(Terrain.StartPoint, pan.getCircuit().getTerrain(41, 42));
		assertEquals(220, pan.getIm().getWidth());
		assertTrue(pan.isEvent());
	}

	@Test
	public void choisirLeNombreDeVoituresLesConstruitAuDepart() throws Exception {
		ouvrir("1_safe.trk");
		voitures("Classique", "Classique", "Classique");
		assertEquals(3, pan.getVoitures().size());
		for (Voiture v : pan.getVoitures()) {
			assertEquals(41, v.getPosition().getX(), 0);
			assertEquals(42, v.getPosition().getY(), 0);
		}
		// Driving one car must leave the other cars and the circuit's start unmoved, which holds
		// only because each car gets its own copies.
		pan.getVoitures().get(0).drive(new Commande(1, 0));
		assertEquals(42, pan.getVoitures().get(1).getPosition().getY(), 0);
		assertEquals(42, pan.getCircuit().getPointDepart().getY(), 0);
	}

	@Test
	public void leChoixDeStrategieVaALaVoitureDuCombo() throws Exception {
		ouvrir("1_safe.trk");
		ChoixStrategy choix = voitures("Classique", "Tramway");
		// A positive width shows the chooser laid out a combo for the second car.
		assertTrue(choix.getChoix().get(1).getWidth() > 0);
		assertEquals("Strategy Classique", pan.getVoitures().get(0).getStrategyv());
		assertEquals("Strategy Tramway", pan.getVoitures().get(1).getStrategyv());
		for (Component c : choix.getContentPane().getComponents())
			if (c instanceof JButton)
				((JButton) c).doClick();
		assertFalse(choix.isDisplayable());
	}

	@Test
	public void goFaitCourirChaqueStrategie() throws Exception {
		ouvrir("1_safe.trk");
		voitures("Classique", "Dijkstra", "Points", "Composite", "Tramway");
		// Pairs are pixel (x, y), so {70, 41} becomes the route point at row 41, column 70.
		int[][] points = {{70, 41}, {95, 41}, {115, 60}, {140, 77}, {175, 77}};
		for (int[] p : points)
			souris(MouseEvent.MOUSE_CLICKED, MouseEvent.BUTTON3, p[0], p[1]);
		// a danger point 40 cells past the finish: the Composite car is still braking for it there
		souris(MouseEvent.MOUSE_CLICKED, MouseEvent.BUTTON1, 200, 77);
		for (int i = 0; i < 5; i++)
			new File("record" + i + ".cmd").delete();
		go();
		ArrayList<Voiture> v = pan.getVoitures();
		// Index 2, the Points car, is checked apart below.
		for (int i : new int[] {0, 1, 3, 4}) {
			assertTrue(v.get(i).getStrategyv(), v.get(i).isgagne());
			// One command per tick makes the record's line count equal the score.
			assertEquals(v.get(i).myscors(), Files.readAllLines(new File("record" + i + ".cmd").toPath()).size());
		}
		// the Points car ends at the last route point and never wins
		assertFalse(v.get(2).isgagne());
		// Point (175, 77) in pixels is the vector (77, 175) in row and column.
		assertTrue(v.get(2).getPosition().soustraction(new Vecteur(77, 175)).norme() < 2);
		assertFalse(new File("record2.cmd").exists());
		// the Tramway car drives by the tram cells, not as the Classique car
		assertFalse(pan.getSim().getRecord().get(0).getliste().toString().equals(pan.getSim().getRecord().get(4).getliste().toString()));
		assertTrue(new File("test.png").exists());
	}

	@Test
	public void goSansCircuitOuSansPointEchoue() throws Exception {
		ouvrir(null);
		f.getNbvoiture().setSelectedItem(2);
		go();
		// Without a circuit, go builds no simulation.
		assertNull(pan.getSim());
		fermer();
		ouvrir("1_safe.trk");
		voitures("Points");
		go();
		// A Points car with no points fails at once, with score 0.
		assertTrue(pan.getVoitures().get(0).isechec());
		assertEquals(0, pan.getVoitures().get(0).myscors());
	}

	@Test(timeout = 60000)
	public void stopArreteLaCourse() throws Exception {
		ouvrir("1_safe.trk");
		voitures("Composite");
		f.getBouton().doClick();
		Voiture v = pan.getVoitures().get(0);
		// Busy-waits until 20 ticks have run; the timeout stops the test if the race never gets
		// there.
		while (v.myscors() < 20)
			Thread.sleep(10);
		f.getBouton2().doClick();
		f.getT().join();
		int score = v.myscors();
		assertFalse(v.isgagne());
		// Under 100 ticks shows the stop came well before the car could finish.
		assertTrue(score < 100);
		assertTrue(f.getBouton().isEnabled());
		assertFalse(f.getBouton2().isEnabled());
	}

	@Test
	public void modeEchangeLes2DEt3D() throws Exception {
		ouvrir("1_safe.trk");
		voitures("Classique");
		BoutonAffichage mode = new BoutonAffichage(f);
		mode.actionPerformed(null);
		Component centre = ((BorderLayout) pan.getLayout()).getLayoutComponent(BorderLayout.CENTER);
		assertTrue(centre instanceof IHM3Dlight);
		// validate lays out the new component so isShowing can become true.
		f.validate();
		assertTrue(centre.isShowing());
		mode.actionPerformed(null);
		assertTrue(((BorderLayout) pan.getLayout()).getLayoutComponent(BorderLayout.CENTER) instanceof IHMSwing);
		// Toggling back replaces the 3D canvas instead of adding beside it.
		assertEquals(1, ((Container) pan).getComponentCount());
	}

	@Test
	public void laSourisPoseDesPointsEtDeLHerbe() throws Exception {
		ouvrir("1_safe.trk");
		souris(MouseEvent.MOUSE_CLICKED, MouseEvent.BUTTON1, 70, 41);
		souris(MouseEvent.MOUSE_CLICKED, MouseEvent.BUTTON3, 90, 45);
		Vecteur danger = pan.getDanger().get(0), point = pan.getPoints().get(0);
		assertEquals(41, danger.getX(), 0);
		assertEquals(70, danger.getY(), 0);
		assertEquals(45, point.getX(), 0);
		assertEquals(90, point.getY(), 0);
		// A product of 1 means exactly one danger and one route point were added.
		assertEquals(1, pan.getDanger().size() * pan.getPoints().size());
		assertEquals(Terrain.Route, pan.getCircuit().getTerrain(44, 75));
		// Dragging with the left button paints grass at row 44, column 75.
		souris(MouseEvent.MOUSE_DRAGGED, MouseEvent.BUTTON1, 75, 44);
		assertEquals(Terrain.Herbe, pan.getCircuit().getTerrain(44, 75));
	}

	@Test
	public void plusAgranditLImage() throws Exception {
		ouvrir("1_safe.trk");
		int largeur = pan.getIm().getWidth();
		// The plus key enlarges the drawn image.
		pan.dispatchEvent(new KeyEvent(pan, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_PLUS, '+'));
		assertTrue(pan.getIm().getWidth() > largeur);
	}
}
