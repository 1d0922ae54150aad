/*
 * Singleton encoder whose static setup chains field descriptors for the names options, eventType
 * and errorCode.
 */
package unnamed;

public final class ErrorEventEncoder implements ObjectEncoder {

    /** Instance of this encoder. */
    public static final ErrorEventEncoder INSTANCE;

    static {
        ErrorEventEncoder errorEventEncoder = new ErrorEventEncoder();
        INSTANCE = errorEventEncoder;

        // Each later name is added with a fresh DialogBuilder whose themeId counts up from 1, and
        // the returned descriptor is carried to the next step.
        FieldDescriptor fieldDescriptor = DescriptorPool.of("options");
        DialogBuilder builder1 = new DialogBuilder(6, 0);
        builder1.themeId = 1;
        fieldDescriptor = DescriptorBuilder2.addField(builder1, fieldDescriptor, "eventType");
        DialogBuilder builder2 = new DialogBuilder(6, 0);
        builder2.themeId = 2;
        fieldDescriptor = DescriptorBuilder2.addField(builder2, fieldDescriptor, "errorCode");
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
