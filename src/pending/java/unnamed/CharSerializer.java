package unnamed;

public final class CharSerializer implements ResultCallback2 {
   public static final CharSerializer INSTANCE = new CharSerializer();
   /**
    * Serialized under the name "kotlin.Char", with decoding and encoding going straight to the
    * char primitive.
    */
   public static final PrimitiveSerialDescriptor DESCRIPTOR = new PrimitiveSerialDescriptor("kotlin.Char", EnumLikeKey.KIND_C);

   @Override
   public final SerialDescriptor getDescriptor() {
      return DESCRIPTOR;
   }

   @Override
   public final Object deserialize(Decoder2 decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      return decoder.decodeChar();
   }

   @Override
   public final void deliver(Encoder encoder, Object value) {
      // A null value fails at this unboxing, before the encoder null check.
      char charValue = (Character)value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      encoder.encodeChar(charValue);
   }
}
