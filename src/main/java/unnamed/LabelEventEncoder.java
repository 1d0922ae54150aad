/*
 * Encoder singleton describing a label event with five fields: inferenceCommonLogEvent, options,
 * imageInfo, labelCount and highestConfidence. Its static block walks them in that order, creating
 * a fresh tag per field with themeId 1 through 5, passing each tag and the preceding descriptor to
 * addField, and closing the chain with build.
 */
package unnamed;

public final class LabelEventEncoder implements ObjectEncoder {
    public static final LabelEventEncoder instance = new LabelEventEncoder();

    static {
        FieldDescriptor inferenceCommonLogEventDescriptor = DescriptorPool.of("inferenceCommonLogEvent");
        DialogBuilder inferenceCommonLogEventTag = new DialogBuilder(9, 0);
        inferenceCommonLogEventTag.themeId = 1;
        FieldDescriptor optionsDescriptor = DescriptorBuilder2.addField(inferenceCommonLogEventTag, inferenceCommonLogEventDescriptor, "options");
        DialogBuilder optionsTag = new DialogBuilder(9, 0);
        optionsTag.themeId = 2;
        FieldDescriptor imageInfoDescriptor = DescriptorBuilder2.addField(optionsTag, optionsDescriptor, "imageInfo");
        DialogBuilder imageInfoTag = new DialogBuilder(9, 0);
        imageInfoTag.themeId = 3;
        // The first three links match those of the inference log encoder; labelCount and
        // highestConfidence extend the same chain with themeIds 4 and 5.
        FieldDescriptor labelCountDescriptor = DescriptorBuilder2.addField(imageInfoTag, imageInfoDescriptor, "labelCount");
        DialogBuilder labelCountTag = new DialogBuilder(9, 0);
        labelCountTag.themeId = 4;
        FieldDescriptor highestConfidenceDescriptor = DescriptorBuilder2.addField(labelCountTag, labelCountDescriptor, "highestConfidence");
        DialogBuilder highestConfidenceTag = new DialogBuilder(9, 0);
        highestConfidenceTag.themeId = 5;
        DescriptorBuilder2.build(highestConfidenceTag, highestConfidenceDescriptor);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Rejects a null value before casting the context.
        Preconditions.checkNotNull(obj);
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
