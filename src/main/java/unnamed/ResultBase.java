/*
 * Abstract subclass of EG0 that adds no members of its own.
 */
package unnamed;

public abstract class ResultBase extends EG0 {
}
