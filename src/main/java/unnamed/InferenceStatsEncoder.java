/*
 * Singleton encoder for inference statistics. Its static block chains field descriptors starting
 * at "logEventKey", adding "eventCount" and "inferenceDurationStats" and then building the chain.
 * Each link uses a DialogBuilder whose themeId is set to 1, 2 and 3 in turn.
 */
package unnamed;

public final class InferenceStatsEncoder implements ObjectEncoder {
   public static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();

   @Override
   public final void encode(Object value, Object context) {
      // A null value is rejected before the context is cast.
      Preconditions.checkNotNull(value);
      EncoderContext encoderContext = (EncoderContext)context;
      throw null;
   }

   static {
      // Each addField call takes the builder returned by the step before it, which keeps the
      // fields in order.
      FieldDescriptor keyBuilder = DescriptorPool.of("logEventKey");
      DialogBuilder keyTag = new DialogBuilder(8, 0);
      keyTag.themeId = 1;
      FieldDescriptor eventCountBuilder = DescriptorBuilder2.addField(keyTag, keyBuilder, "eventCount");
      DialogBuilder eventCountTag = new DialogBuilder(8, 0);
      eventCountTag.themeId = 2;
      FieldDescriptor durationStatsBuilder = DescriptorBuilder2.addField(eventCountTag, eventCountBuilder, "inferenceDurationStats");
      DialogBuilder durationStatsTag = new DialogBuilder(8, 0);
      // The last builder closes the chain through build instead of addField.
      durationStatsTag.themeId = 3;
      DescriptorBuilder2.build(durationStatsTag, durationStatsBuilder);
   }
}
