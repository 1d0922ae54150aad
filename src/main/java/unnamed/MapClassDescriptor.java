/*
 * Map descriptor whose serial name depends on the flag: 1 gives
 * "kotlin.collections.LinkedHashMap", and any other value gives "kotlin.collections.HashMap".
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class MapClassDescriptor extends MapDescriptorBase {
    public MapClassDescriptor(SerialDescriptor serialDescriptor, SerialDescriptor serialDescriptor2, int i) {
        super(i != 1 ? "kotlin.collections.HashMap" : "kotlin.collections.LinkedHashMap", serialDescriptor, serialDescriptor2);
    }
}
