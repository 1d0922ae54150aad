package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder3 {
    /**
     * Returns the same ValidationDataSerializer instance on every call.
     */
    public final KSerializer serializer() {
        return ValidationDataSerializer.INSTANCE;
    }
}
