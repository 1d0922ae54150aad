/*
 * Marker interface that adds no members to ResolvedType.
 */
package unnamed;

public interface TextChangeListener extends ResolvedType {
}
