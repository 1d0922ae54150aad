/*
 * Declares no members of its own beyond those it inherits.
 */
package unnamed;

public interface ExtendedSpec extends xd1 {}
