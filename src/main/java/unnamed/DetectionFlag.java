/*
 * Marker interface that adds no members to BaseFlag.
 */
package unnamed;

public interface DetectionFlag extends BaseFlag {
}
