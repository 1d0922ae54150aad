package unnamed;

import kotlinx.serialization.KSerializer;

/** ChallengeData's companion: kotlinx-serialization finds ChallengeData's serializer through serializer(). */
public final class ChallengeDataCompanion {
    public final KSerializer serializer() {
        return ChallengeDataSerializer.INSTANCE;
    }
}
