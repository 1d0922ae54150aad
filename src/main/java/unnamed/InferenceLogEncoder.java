/*
 * Encoder singleton whose static block chains three descriptors, inferenceCommonLogEvent, options
 * and imageInfo, each paired with its own tag numbered 1 to 3.
 */
package unnamed;

public final class InferenceLogEncoder implements ObjectEncoder {
    public static final InferenceLogEncoder instance = new InferenceLogEncoder();

    static {
        FieldDescriptor inferenceCommonLogEventDescriptor = DescriptorPool.of("inferenceCommonLogEvent");
        DialogBuilder inferenceCommonLogEventTag = new DialogBuilder(9, 0);
        inferenceCommonLogEventTag.themeId = 1;
        // Each addField call takes the tag built just before it and the prior descriptor, plus the
        // next field name; build ends the chain.
        FieldDescriptor optionsDescriptor = DescriptorBuilder2.addField(inferenceCommonLogEventTag, inferenceCommonLogEventDescriptor, "options");
        DialogBuilder optionsTag = new DialogBuilder(9, 0);
        optionsTag.themeId = 2;
        FieldDescriptor imageInfoDescriptor = DescriptorBuilder2.addField(optionsTag, optionsDescriptor, "imageInfo");
        DialogBuilder imageInfoTag = new DialogBuilder(9, 0);
        imageInfoTag.themeId = 3;
        DescriptorBuilder2.build(imageInfoTag, imageInfoDescriptor);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Fails fast on a null value before the context cast.
        Preconditions.checkNotNull(obj);
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
