/*
 * Singleton encoder whose static setup chains field descriptors for the names
 * inferenceCommonLogEvent, options and imageInfo.
 */
package unnamed;

public final class InferenceEventEncoder3 implements ObjectEncoder {

    /** Instance of this encoder. */
    public static final InferenceEventEncoder3 INSTANCE;

    static {
        InferenceEventEncoder3 inferenceEventEncoder = new InferenceEventEncoder3();
        INSTANCE = inferenceEventEncoder;

        // Each later name is added with a fresh DialogBuilder whose themeId counts up from 1, and
        // the returned descriptor is carried forward.
        FieldDescriptor fieldDescriptor = DescriptorPool.of("inferenceCommonLogEvent");
        DialogBuilder builder1 = new DialogBuilder(6, 0);
        builder1.themeId = 1;
        fieldDescriptor = DescriptorBuilder2.addField(builder1, fieldDescriptor, "options");
        DialogBuilder builder2 = new DialogBuilder(6, 0);
        builder2.themeId = 2;
        fieldDescriptor = DescriptorBuilder2.addField(builder2, fieldDescriptor, "imageInfo");
        DialogBuilder builder3 = new DialogBuilder(6, 0);
        builder3.themeId = 3;
        // The third builder, with themeId 3, closes the chain through build.
        DescriptorBuilder2.build(builder3, fieldDescriptor);
    }

    @Override
    public final void encode(Object messageObject, Object encoderContext) {
        Preconditions.checkNotNull(messageObject);
        EncoderContext encoderContext1 = (EncoderContext) encoderContext;
        throw null;
    }
}
