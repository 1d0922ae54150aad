/*
 * Holds one shared Options instance built with its no-argument constructor.
 */
package unnamed;

public abstract class Defaults2 {
  public static final Options DEFAULT = new Options();
}
