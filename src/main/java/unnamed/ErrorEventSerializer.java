/*
 * ObjectEncoder singleton that chains three field descriptors: options, eventType and errorCode.
 * Each step uses a new DialogBuilder(8, 0) with themeId 1, 2 and 3 in turn, and encode checks its
 * arguments and then throws.
 */
package unnamed;

public final class ErrorEventSerializer implements ObjectEncoder {
    public static final ErrorEventSerializer INSTANCE = new ErrorEventSerializer();

    static {
        FieldDescriptor optionsField = DescriptorPool.of("options");
        DialogBuilder builder = new DialogBuilder(8, 0);
        builder.themeId = 1;
        FieldDescriptor eventTypeField = DescriptorBuilder2.addField(builder, optionsField, "eventType");
        DialogBuilder builder2 = new DialogBuilder(8, 0);
        builder2.themeId = 2;
        // Each addField receives the descriptor from the step before, so the order of these
        // statements fixes the order of the chain.
        FieldDescriptor errorCodeField = DescriptorBuilder2.addField(builder2, eventTypeField, "errorCode");
        DialogBuilder builder3 = new DialogBuilder(8, 0);
        builder3.themeId = 3;
        DescriptorBuilder2.build(builder3, errorCodeField);
    }

    @Override
    public final void encode(Object obj, Object encoderContext) {
        Preconditions.checkNotNull(obj);
        EncoderContext objectEncoderContext = (EncoderContext) encoderContext;
        // Encoding always fails here.
        throw null;
    }
}
