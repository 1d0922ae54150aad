package unnamed;

import kotlinx.serialization.KSerializer;

/** ChallengeGenerationResponsePayload's companion: kotlinx-serialization finds its serializer through serializer(). */
public final class CompanionSerializer {
    public final KSerializer serializer() {
        return ChallengeSerializer.INSTANCE;
    }
}
