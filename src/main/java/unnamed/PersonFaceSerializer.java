/*
 * Marks a KSerializer type for person-face values; it adds no members.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public interface PersonFaceSerializer extends KSerializer {
}
