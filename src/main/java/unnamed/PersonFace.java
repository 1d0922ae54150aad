/*
 * Serializable value holding one FaceImage region, with equality, hash code and text all derived
 * from that region. Its only constructor is the deserialization form, which takes a bitmask of the
 * elements that were read.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class PersonFace {
    public static final SerializerHolder Companion = new SerializerHolder();
    public final FaceImage region;

    public PersonFace(int seenFields, FaceImage region) {
        // Bit 0 marks region as read. Without it, throwMissingFieldException reports the missing
        // element against PersonFaceSerializerImpl's descriptor, and the throw that follows is not
        // reached.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, PersonFaceSerializerImpl.descriptor);
            throw null;
        }
        this.region = region;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PersonFace)) {
            return false;
        }
        // areEqual also treats two null regions as equal.
        return Intrinsics.areEqual(this.region, ((PersonFace) obj).region);
    }

    @Override
    public final int hashCode() {
        return this.region.hashCode();
    }

    @Override
    public final String toString() {
        return "PersonFace(region=" + this.region + ')';
    }
}
