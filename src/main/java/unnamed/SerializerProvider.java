/*
 * Returns the same shared ChallengeDataSerializer instance on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {
    public final KSerializer serializer() {
        return ChallengeDataSerializer.INSTANCE;
    }
}
