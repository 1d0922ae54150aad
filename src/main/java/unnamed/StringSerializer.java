/*
 * Serializes Kotlin String values with kotlinx.serialization. A single shared INSTANCE reports a
 * primitive STRING descriptor named kotlin.String, reads with decodeString and writes with
 * encodeString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class StringSerializer implements ResultCallback2 {
    public static final StringSerializer INSTANCE = new StringSerializer();
    /**
     * One descriptor object is shared, so every getDescriptor call returns the same instance.
     */
    public static final PrimitiveSerialDescriptor STRING_DESCRIPTOR = new PrimitiveSerialDescriptor("kotlin.String", PrimitiveKind.STRING.INSTANCE);

    @Override // unnamed.ResultCallback2
    public final SerialDescriptor getDescriptor() {
        return STRING_DESCRIPTOR;
    }

    @Override // unnamed.ResultCallback2
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return decoder.decodeString();
    }

    @Override // unnamed.ResultCallback2
    public final void deliver(Encoder encoder, Object value) {
        // value must be a String: another type throws ClassCastException at the cast, and null
        // passes the cast but fails checkNotNullParameter.
        String value2 = (String) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value2, "value");
        encoder.encodeString(value2);
    }
}
