/*
 * Returns the serializer stored in PersonFaceSerializerImpl.INSTANCE on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    public final KSerializer serializer() {
        return PersonFaceSerializerImpl.INSTANCE;
    }
}
