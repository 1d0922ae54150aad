/*
 * Interface extending Ar that declares no members of its own.
 */
package unnamed;

public interface ContextElement extends Ar {
}
