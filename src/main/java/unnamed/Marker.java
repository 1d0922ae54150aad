/*
 * Extends Dispatcher2 without declaring any members of its own.
 */
package unnamed;

public interface Marker extends Dispatcher2 {
}
