/*
 * Declares no members of its own and only extends GH.
 */
package unnamed;

public interface CommonEventListener extends GH {
}
