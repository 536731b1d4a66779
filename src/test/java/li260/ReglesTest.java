/*
 * Checks the rules under the jobs (speed and turn limits, Dijkstra distances, terrain codes,
 * radars at the finish line, strategy composition) and exercises classes the program never starts.
 * Each test builds cars from 1_safe.trk, moved and turned by the voiture helper, and writes any
 * temporary track into a folder JUnit removes afterwards.
 */
package li260;

import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import li260.circuit.Circuit;
import li260.circuit.CircuitFactoryFromFile;
import li260.circuit.Filtre;
import li260.circuit.Terrain;
import li260.circuit.TerrainException;
import li260.circuit.TerrainTools;
import li260.dijkstra.Dijkstra;
import li260.geometrie.Vecteur;
import li260.radar.RadarClassique;
import li260.radar.RadarDijkstra;
import li260.strategy.Strategy;
import li260.strategy.StrategyComposite;
import li260.strategy.StrategyListeCommande;
import li260.strategy.StrategyManuel;
import li260.strategy.StrategyPoint;
import li260.strategy.StrategyToutDroit;
import li260.strategy.SelectorImpl;
import li260.view.observeurs.VoitureObserver2;
import li260.voiture.Commande;
import li260.voiture.Voiture;
import li260.voiture.VoitureException;
import li260.voiture.VoitureFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The rules that the jobs rest on, and the parts the program does not start.
 */
public class ReglesTest {

	@Rule
	public TemporaryFolder dossier = new TemporaryFolder();

	/**
	 * JUnit makes a new instance per test, so each test gets a freshly loaded circuit.
	 */
	private Circuit safe = CircuitFactoryFromFile.build("circuit/1_safe.trk");

	/** a car of safe at row x, column y, heading (0,1) turned by angle */
	private Voiture voiture(double x, double y, double angle) {
		Voiture v = VoitureFactory.build(safe);
		// The factory puts the car at (41, 42), so shifting by (x - 41, y - 42) lands it at (x,
		// y).
		v.getPosition().autoAddition(new Vecteur(x - 41, y - 42));
		v.getDirection().autoRotation(angle);
		return v;
	}

	@Test
	public void driveRefuseLesCommandesHorsLimitesEtBorneLaVitesse() throws Exception {
		Voiture v = voiture(41, 42, 0);
		// Acceleration 1.5 is above 1 and turn -1.1 is below -1, so both throw.
		for (Commande c : new Commande[] {new Commande(1.5, 0), new Commande(0, -1.1)}) {
			try {
				v.drive(c);
				fail(c.toString());
			} catch (VoitureException e) {
			}
		}
		// 400 full-throttle ticks reach vmax, where the factory's turn table allows only its last
		// entry, 0.05, so a turn of 0.5 is refused.
		for (int i = 0; i < 400; i++)
			v.drive(new Commande(1, 0));
		assertEquals(v.getVmax(), v.getVitesse(), 0);
		assertEquals(0.05, v.getMaxTurn(), 0);
		try {
			v.drive(new Commande(0, 0.5));
			fail();
		} catch (VoitureException e) {
		}
		// Braking back to 0 returns to the first turn entry, 1.
		for (int i = 0; i < 400; i++)
			v.drive(new Commande(-1, 0));
		assertEquals(0, v.getVitesse(), 0);
		assertEquals(1, v.getMaxTurn(), 0);
		// a sharp turn brakes, to the left as to the right
		assertEquals(-1, v.combien_acc(-2), 0);
	}

	@Test
	public void dijkstraPartDeLArriveeSansTraverserLHerbe() throws Exception {
		File trk = dossier.newFile("petit.trk");
		// 8 columns by 5 rows, with the finish line in column 5 of rows 1 to 3. A straight step
		// costs 10, so (2,2) is three steps away, at 30.
		Files.write(trk.toPath(), Arrays.asList("8", "5", "gggggggg", "g.g..!gg", "g....!.g", "g....!gg", "gggggggg"));
		Dijkstra d = new Dijkstra(CircuitFactoryFromFile.build(trk.getPath()));
		assertEquals(0, d.getDist(2, 5), 0);
		assertEquals(10, d.getDist(1, 4), 0);
		assertEquals(20, d.getDist(1, 3), 0);
		assertEquals(30, d.getDist(2, 2), 0);
		// around the grass at (1,2): one diagonal step from (2,2)
		assertEquals(44, d.getDist(1, 1), 0);
		// past the finish line, in its direction, nothing is reached
		assertEquals(Double.POSITIVE_INFINITY, d.getDist(2, 6), 0);
		assertEquals(Double.POSITIVE_INFINITY, d.getDist(1, 2), 0);
	}

	@Test
	public void unCaractereInconnuNEstAucunTerrain() throws Exception {
		for (Terrain t : Terrain.values())
			assertEquals(t, TerrainTools.terrainFromChar(TerrainTools.charFromTerrain(t)));
		try {
			TerrainTools.terrainFromChar('x');
			fail();
		} catch (TerrainException e) {
		}
	}

	@Test
	public void lesRadarsEtLaLigneDArrivee() {
		// 28 rays from -π/2 in steps of 0.1; ray 16 is at about 0.03, nearly straight ahead.
		double[] theta = new double[28];
		for (int i = 0; i < theta.length; i++)
			theta[i] = -Math.PI / 2 + 0.1 * i;
		// heading back towards the finish line: those rays score -5 and lose
		Voiture v = voiture(77.5, 170.5, Math.PI);
		RadarClassique r = new RadarClassique(safe, v, theta);
		double[] scores = r.scores();
		assertEquals(-5, scores[16], 0);
		assertTrue(scores[r.getBestIndex()] > 0);
		// on the finish line: a win facing the arrival direction, a failure against it
		Voiture gagne = voiture(77.5, 160.5, 0), perd = voiture(77.5, 160.5, Math.PI);
		// On the finish line, scores returns null and the car's side of the line decides between
		// winning and failing.
		assertNull(new RadarClassique(safe, gagne, theta).scores());
		assertNull(new RadarClassique(safe, perd, theta).scores());
		assertTrue(gagne.isgagne() && !gagne.isechec());
		assertTrue(perd.isechec() && !perd.isgagne());
		// RadarDijkstra decides by the same side, for a car slightly turned too
		Dijkstra d = new Dijkstra(safe);
		Voiture tourne = voiture(77.5, 160.5, 0.1), recule = voiture(77.5, 160.5, Math.PI + 0.1);
		assertNull(new RadarDijkstra(safe, tourne, theta, d).scores());
		assertNull(new RadarDijkstra(safe, recule, theta, d).scores());
		assertTrue(tourne.isgagne() && !tourne.isechec());
		assertTrue(recule.isechec() && !recule.isgagne());
	}

	@Test
	public void compositeDonneLaMainAuPremierSelectionne() {
		Commande a = new Commande(0.5, 0), a2 = new Commande(1, 0);
		Strategy rien = () -> null, toutDroit = new StrategyToutDroit();
		StrategyComposite c = new StrategyComposite();
		// rien returns null and is passed over, so the second strategy's command a is used and
		// toutDroit is never reached.
		c.add(rien, new SelectorImpl(rien));
		c.add(() -> a, new SelectorImpl(() -> a));
		c.add(toutDroit, new SelectorImpl(toutDroit));
		assertSame(a, c.getCommande());
		StrategyComposite dernier = new StrategyComposite();
		dernier.add(rien, new SelectorImpl(rien));
		dernier.add(() -> null, new SelectorImpl(rien));
		// With no strategy giving a command, the composite gives null.
		assertNull(dernier.getCommande());
		// the chosen strategy is asked once a tick: a recording plays each command in turn
		StrategyListeCommande liste = new StrategyListeCommande(new ArrayList<Commande>(Arrays.asList(a, a2)));
		StrategyComposite rejoue = new StrategyComposite();
		rejoue.add(liste, new SelectorImpl(liste));
		assertSame(a, rejoue.getCommande());
		assertSame(a2, rejoue.getCommande());
	}

	@Test
	public void lesPartiesQueLeProgrammeNeLancePas() throws Exception {
		// StrategyListeCommande replays its recording only after init
		Commande a = new Commande(1, 0), b = new Commande(0, 0.5);
		StrategyListeCommande liste = new StrategyListeCommande(new ArrayList<Commande>());
		liste.add(a);
		liste.add(b);
		// Before init, the list plays nothing.
		assertNull(liste.getCommande());
		liste.init();
		assertSame(a, liste.getCommande());
		assertSame(b, liste.getCommande());
		assertNull(liste.getCommande());
		// StrategyManuel replaces the acceleration once
		StrategyManuel manuel = new StrategyManuel(new StrategyToutDroit());
		// setAcc changes only the next command; the one after returns to the inner strategy's 1.
		manuel.setAcc(-1);
		assertEquals(-1, manuel.getCommande().getAcc(), 0);
		assertEquals(1, manuel.getCommande().getAcc(), 0);
		// StrategyPoint turns towards its first point, down the circuit
		Voiture v = voiture(41, 42, 0);
		ArrayList<Vecteur> points = new ArrayList<Vecteur>();
		points.add(new Vecteur(45, 60));
		Commande c = new StrategyPoint(safe, v, points).getCommande();
		v.drive(c);
		// The point at row 45 lies down the circuit from row 41, so a positive x direction shows
		// the car turned towards it.
		assertTrue(v.getDirection().getX() > 0);
		// Filtre makes grass of runnable cells that touch only by a corner
		Terrain[][] mat = {{Terrain.Route, Terrain.Herbe}, {Terrain.Herbe, Terrain.Route}};
		Filtre.filtre(mat);
		assertEquals(Terrain.Herbe, mat[0][0]);
		assertEquals(Terrain.Herbe, mat[1][1]);
		// VoitureObserver2 draws its sprite at the car
		BufferedImage im = new BufferedImage(220, 120, BufferedImage.TYPE_INT_ARGB);
		// Only checks that drawing onto an image throws nothing.
		new VoitureObserver2(v).print(im.getGraphics());
	}
}
