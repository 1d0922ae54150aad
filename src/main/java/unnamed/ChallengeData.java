/*
 * Serializable value holding one challenge string, built through the kotlinx.serialization
 * constructor below and compared by that string alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ChallengeData {
    public static final SerializerProvider Companion = new SerializerProvider();
    public final String challenge;

    /**
     * The int is the seen-fields bitmask: bit 0 must be set, meaning challenge was present,
     * otherwise a missing-field exception naming this class's descriptor is raised.
     */
    public ChallengeData(int i, String str) {
        if (1 == (i & 1)) {
            this.challenge = str;
        } else {
            PluginExceptionsKt.throwMissingFieldException(i, 1, ChallengeDataSerializer.descriptor);
            // The call above throws, so this throw only lets Java see that the final field is
            // never left unassigned.
            throw null;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChallengeData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.challenge, ((ChallengeData) obj).challenge)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hashes only challenge, matching equals, which compares that one field.
        return this.challenge.hashCode();
    }

    public final String toString() {
        return new StringBuilder("ChallengeData(challenge=").append(this.challenge).append(")").toString();
    }
}
