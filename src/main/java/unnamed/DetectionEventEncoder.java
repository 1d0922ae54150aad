/*
 * Singleton encoder whose static setup chains field descriptors for the names errorCode,
 * isColdCall, imageInfo and detectorOptions.
 */
package unnamed;

public final class DetectionEventEncoder implements ObjectEncoder {

    /** Instance of this encoder. */
    public static final DetectionEventEncoder INSTANCE;

    static {
        DetectionEventEncoder detectionEventEncoder = new DetectionEventEncoder();
        INSTANCE = detectionEventEncoder;

        // The chain starts from the first name; each addField call takes a fresh DialogBuilder
        // whose themeId counts up from 1, the running descriptor and the next name, and returns
        // the descriptor carried forward.
        FieldDescriptor fieldDescriptor = DescriptorPool.of("errorCode");
        DialogBuilder builder1 = new DialogBuilder(6, 0);
        builder1.themeId = 1;
        fieldDescriptor = DescriptorBuilder2.addField(builder1, fieldDescriptor, "isColdCall");
        DialogBuilder builder2 = new DialogBuilder(6, 0);
        builder2.themeId = 2;
        fieldDescriptor = DescriptorBuilder2.addField(builder2, fieldDescriptor, "imageInfo");
        DialogBuilder builder3 = new DialogBuilder(6, 0);
        builder3.themeId = 3;
        fieldDescriptor = DescriptorBuilder2.addField(builder3, fieldDescriptor, "detectorOptions");
        DialogBuilder builder4 = new DialogBuilder(6, 0);
        builder4.themeId = 4;
        // The fourth builder, with themeId 4, closes the chain through build.
        DescriptorBuilder2.build(builder4, fieldDescriptor);
    }

    @Override
    public final void encode(Object messageObject, Object encoderContext) {
        // The message must be non-null before the context is cast.
        Preconditions.checkNotNull(messageObject);
        EncoderContext encoderContext1 = (EncoderContext) encoderContext;
        throw null;
    }
}
