/*
 * Singleton encoder for an inference common log event. Its static block chains field descriptors
 * starting at "inferenceCommonLogEvent", adding "options" and "imageInfo" and then building the
 * chain. Each link uses a DialogBuilder whose themeId is set to 1, 2 and 3 in turn.
 */
package unnamed;

public final class InferenceCommonLogEventEncoder implements ObjectEncoder {
   public static final InferenceCommonLogEventEncoder INSTANCE = new InferenceCommonLogEventEncoder();

   @Override
   public final void encode(Object value, Object context) {
      // A null value is rejected before the context is cast.
      Preconditions.checkNotNull(value);
      EncoderContext encoderContext = (EncoderContext)context;
      throw null;
   }

   static {
      // The chain is ordered: each addField receives the builder returned by the previous step.
      FieldDescriptor eventBuilder = DescriptorPool.of("inferenceCommonLogEvent");
      DialogBuilder optionsTag = new DialogBuilder(9, 0);
      // themeId is set on each builder before it is passed to addField or build.
      optionsTag.themeId = 1;
      FieldDescriptor optionsBuilder = DescriptorBuilder2.addField(optionsTag, eventBuilder, "options");
      DialogBuilder imageInfoTag = new DialogBuilder(9, 0);
      imageInfoTag.themeId = 2;
      FieldDescriptor imageInfoBuilder = DescriptorBuilder2.addField(imageInfoTag, optionsBuilder, "imageInfo");
      DialogBuilder lastTag = new DialogBuilder(9, 0);
      lastTag.themeId = 3;
      DescriptorBuilder2.build(lastTag, imageInfoBuilder);
   }
}
