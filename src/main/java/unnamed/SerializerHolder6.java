/*
 * Returns the shared NfcFileSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

// Exposes the serializer instance.
public final class SerializerHolder6 {
    public final KSerializer serializer() {
        return NfcFileSerializer.INSTANCE;
    }
}
