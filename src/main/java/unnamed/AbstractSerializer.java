/*
 * Declares an abstract Listener base class that adds no members of its own.
 */
package unnamed;

public abstract class AbstractSerializer implements Listener {
}
