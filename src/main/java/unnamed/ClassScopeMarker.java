/*
 * Marker interface that adds no members to ClassScope.
 */
package unnamed;

public interface ClassScopeMarker extends ClassScope {
}
