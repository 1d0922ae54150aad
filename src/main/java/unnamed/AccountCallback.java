/*
 * Marker interface that adds no members to CallbackBase.
 */
package unnamed;

public interface AccountCallback extends CallbackBase {
}
