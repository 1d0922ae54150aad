package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder2 {
    /**
     * Always returns the same shared ChallengeSerializer instance.
     */
    public final KSerializer serializer() {
        return ChallengeSerializer.INSTANCE;
    }
}
