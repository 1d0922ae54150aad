package unnamed;

public final class InferenceCommonLogEventEncoder implements ObjectEncoder {
   /**
    * Stateless singleton; use INSTANCE rather than constructing new encoders.
    */
   public static final InferenceCommonLogEventEncoder INSTANCE = new InferenceCommonLogEventEncoder();

   @Override
   public final void encode(Object value, Object context) {
      RuntimeChecks.checkType(value);
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      throw null;
   }

   static {
      // Three tags are chained onto the inferenceCommonLogEvent descriptor with themeIds 1, 2 and
      // 3. Each tag comes from DialogBuilder(9, 0), and the last is closed with finish.
      MessageBuilderUtil eventBuilder = DescriptorPool.of("inferenceCommonLogEvent");
      DialogBuilder optionsTag = new DialogBuilder(9, 0);
      optionsTag.themeId = 1;
      MessageBuilderUtil optionsBuilder = FieldChain.thenField(optionsTag, eventBuilder, "options");
      DialogBuilder imageInfoTag = new DialogBuilder(9, 0);
      imageInfoTag.themeId = 2;
      MessageBuilderUtil imageInfoBuilder = FieldChain.thenField(imageInfoTag, optionsBuilder, "imageInfo");
      DialogBuilder lastTag = new DialogBuilder(9, 0);
      lastTag.themeId = 3;
      FieldChain.finish(lastTag, imageInfoBuilder);
   }
}
