/*
 * Contract for objects offering a no-argument drawGL rendering method.
 */
package li260.view.observeurs;

public interface Observeur3D {

	void drawGL();

}
