/*
 * Singleton ObjectEncoder whose class initialisation builds a chain of field descriptors starting
 * from "inferenceCommonLogEvent". Each step passes the previous descriptor to DescriptorBuilder2
 * with a fresh DialogBuilder(9, 0) whose themeId is set to 1, 2 and 3 in turn. The steps add
 * "options", then "imageInfo", then call build.
 */
package unnamed;

public final class ImageInferenceLogEncoder implements ObjectEncoder {

    public static final ImageInferenceLogEncoder INSTANCE;

    static {
        ImageInferenceLogEncoder visionInferenceLogEncoder = new ImageInferenceLogEncoder();
        INSTANCE = visionInferenceLogEncoder;
        FieldDescriptor eventDescriptor = DescriptorPool.of("inferenceCommonLogEvent");
        DialogBuilder dialogBuilder = new DialogBuilder(9, 0);
        dialogBuilder.themeId = 1;
        FieldDescriptor optionsDescriptor = DescriptorBuilder2.addField(dialogBuilder, eventDescriptor, "options");
        DialogBuilder dialogBuilder1 = new DialogBuilder(9, 0);
        dialogBuilder1.themeId = 2;
        FieldDescriptor imageInfoDescriptor = DescriptorBuilder2.addField(dialogBuilder1, optionsDescriptor, "imageInfo");
        DialogBuilder dialogBuilder2 = new DialogBuilder(9, 0);
        dialogBuilder2.themeId = 3;
        DescriptorBuilder2.build(dialogBuilder2, imageInfoDescriptor);
    }

    @Override
    public final void encode(Object value, Object output) {
        // A null value is rejected first by Preconditions.checkNotNull. output must be an
        // EncoderContext or the cast throws.
        Preconditions.checkNotNull(value);
        EncoderContext context = (EncoderContext)output;
        throw null;
    }
}
