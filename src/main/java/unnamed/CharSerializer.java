/*
 * Serializes a single Kotlin Char through kotlinx.serialization, described by a primitive CHAR
 * descriptor named kotlin.Char. Decoding reads one char from the decoder, and deliver writes one
 * char to the encoder.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class CharSerializer implements ResultCallback2 {
   public static final CharSerializer INSTANCE = new CharSerializer();
   public static final PrimitiveSerialDescriptor DESCRIPTOR = new PrimitiveSerialDescriptor("kotlin.Char", PrimitiveKind.CHAR.INSTANCE);

   @Override
   public final SerialDescriptor getDescriptor() {
      return DESCRIPTOR;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      return decoder.decodeChar();
   }

   @Override
   public final void deliver(Encoder encoder, Object value) {
      // The value is unboxed from Character before the encoder is checked, so a null value fails
      // on unboxing first.
      char charValue = (Character)value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      encoder.encodeChar(charValue);
   }
}
