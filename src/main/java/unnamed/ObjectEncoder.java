/*
 * Marker interface that adds no members to Encoder; the encoders here implement it.
 */
package unnamed;

public interface ObjectEncoder extends Encoder {
}
