/*
 * Singleton encoder whose static block chains field descriptors for inferenceCommonLogEvent,
 * options and imageInfo, setting themeId to 1, 2 and 3 in that order.
 */
package unnamed;

public final class InferenceCommonLogEncoder implements ObjectEncoder {
    public static final InferenceCommonLogEncoder INSTANCE = new InferenceCommonLogEncoder();

    static {
        // Each tag is created just before the addField or build call that receives it, and build
        // ends the chain at imageInfo.
        FieldDescriptor inferenceCommonLogEventField = DescriptorPool.of("inferenceCommonLogEvent");
        DialogBuilder inferenceCommonLogEventTag = new DialogBuilder(8, 0);
        inferenceCommonLogEventTag.themeId = 1;
        FieldDescriptor optionsField = DescriptorBuilder2.addField(inferenceCommonLogEventTag, inferenceCommonLogEventField, "options");
        DialogBuilder optionsTag = new DialogBuilder(8, 0);
        optionsTag.themeId = 2;
        FieldDescriptor imageInfoField = DescriptorBuilder2.addField(optionsTag, optionsField, "imageInfo");
        DialogBuilder imageInfoTag = new DialogBuilder(8, 0);
        imageInfoTag.themeId = 3;
        DescriptorBuilder2.build(imageInfoTag, imageInfoField);
    }

    @Override
    public final void encode(Object event, Object context) {
        Preconditions.checkNotNull(event);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
