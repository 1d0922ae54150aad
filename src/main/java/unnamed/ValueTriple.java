/*
 * Holds two mutable ints and a float, all starting at zero.
 */
package unnamed;

public final class ValueTriple {
	public int mode;

	public int level;
	public float ratio;
}
