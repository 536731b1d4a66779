/*
 * Two-dimensional vector of doubles whose arithmetic either returns a new vector or, in the auto
 * and toUnitVec methods, changes this one in place. The cross and dot products feed angle and
 * signe, which give signed turns between headings.
 */
package li260.geometrie;

/**
 * Vecteur 2D : x est la ligne et y la colonne de la matrice du circuit.
 */
public class Vecteur
{
	private double x;
	private double y;

	public Vecteur(double x, double y)
	{
		this.x = x;
		this.y = y;
	}

	public double getX()
	{
		return x;
	}

	public double getY()
	{
		return y;
	}

	public Vecteur addition(Vecteur v)
	{
		return new Vecteur(x + v.x, y + v.y);
	}

	/**
	 * @return this - v
	 */
	public Vecteur soustraction(Vecteur v)
	{
		return new Vecteur(x - v.x, y - v.y);
	}

	public Vecteur multParUnScalaire(double a)
	{
		return new Vecteur(x * a, y * a);
	}

	/**
	 * ajoute v à ce vecteur (en place)
	 */
	public void autoAddition(Vecteur v)
	{
		x += v.x;
		y += v.y;
	}

	public double norme()
	{
		return Math.sqrt(x * x + y * y);
	}

	/**
	 * rend ce vecteur unitaire (en place)
	 */
	public void toUnitVec()
	{
		// On a zero vector n is 0, so both components become NaN.
		double n = norme();
		x /= n;
		y /= n;
	}

	public Vecteur clonage()
	{
		return new Vecteur(x, y);
	}

	public double produitScalaire(Vecteur v)
	{
		return x * v.x + y * v.y;
	}

	/**
	 * @return le produit vectoriel 2D x * v.y - y * v.x
	 */
	public double produitVectoriel(Vecteur v)
	{
		return x * v.y - y * v.x;
	}

	/**
	 * @return une copie tournée de angle
	 */
	public Vecteur rotation(double angle)
	{
		Vecteur r = clonage();
		r.autoRotation(angle);
		return r;
	}

	/**
	 * tourne ce vecteur de angle (en place), dans le même sens que rotation
	 */
	public void autoRotation(double angle)
	{
		double cos = Math.cos(angle), sin = Math.sin(angle);
		// nx holds the new x aside because the next line still needs the old x to compute y.
		double nx = x * cos - y * sin;
		y = x * sin + y * cos;
		x = nx;
	}

	/**
	 * @return l'angle signé dont il faut tourner v pour l'amener sur ce vecteur :
	 *         tourner ce vecteur de -angle(v) l'amène sur v
	 */
	public double angle(Vecteur v)
	{
		// atan2 of the cross and dot products gives the signed angle from v to this, in (-π, π].
		// For example, this = (0,1) and v = (1,0) give cross 1 and dot 0, so the result is π/2.
		return Math.atan2(v.produitVectoriel(this), produitScalaire(v));
	}

	/**
	 * @return vrai si v est du côté positif de ce vecteur (produit vectoriel positif ou nul)
	 */
	public boolean signe(Vecteur v)
	{
		return produitVectoriel(v) >= 0;
	}
}
