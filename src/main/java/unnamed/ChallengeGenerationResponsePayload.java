/*
 * Holds one ChallengeData for kotlinx serialization, and derives equality, hashing and text form
 * from it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ChallengeGenerationResponsePayload {
    public static final SerializerHolder2 Companion = new SerializerHolder2();
    public final ChallengeData challenge;

    /**
     * Bit 0 of the seen-fields mask marks challenge as present; a mask of 2 gives 2 & 1 = 0 and
     * throws a missing-field exception naming ChallengeSerializer's descriptor, while 3 passes.
     */
    public ChallengeGenerationResponsePayload(int i, ChallengeData challengeData) {
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, ChallengeSerializer.descriptor);
            throw null;
        }
        this.challenge = challengeData;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChallengeGenerationResponsePayload)) {
            return false;
        }
        ChallengeGenerationResponsePayload challengeGenerationResponsePayload = (ChallengeGenerationResponsePayload) obj;
        // areEqual counts two null challenges as equal and otherwise calls ChallengeData.equals.
        return Intrinsics.areEqual(this.challenge, challengeGenerationResponsePayload.challenge);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashes the challenge field nested inside ChallengeData, so a null challenge throws
        // NullPointerException here.
        return this.challenge.challenge.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ChallengeGenerationResponsePayload(data=" + this.challenge + ")";
    }
}
