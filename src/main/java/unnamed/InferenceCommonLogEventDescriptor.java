/*
 * Singleton encoder whose static initializer registers the field layout for
 * inferenceCommonLogEvent.
 */
package unnamed;

public final class InferenceCommonLogEventDescriptor implements ObjectEncoder {
    public static final InferenceCommonLogEventDescriptor INSTANCE;

    @Override
    public final void encode(Object data, Object context) {
        Preconditions.checkNotNull(data);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }

    static {
        InferenceCommonLogEventDescriptor instance = new InferenceCommonLogEventDescriptor();
        INSTANCE = instance;
        FieldDescriptor descriptor = DescriptorPool.of("inferenceCommonLogEvent");

        // Each field builder gets a themeId of 1, 2 and 3 in turn. addField returns the descriptor
        // that the next step extends, and the third builder is passed to build instead of
        // addField.
        DialogBuilder field = new DialogBuilder(6, 0);
        field.themeId = 1;
        descriptor = DescriptorBuilder2.addField(field, descriptor, "options");

        field = new DialogBuilder(6, 0);
        field.themeId = 2;
        descriptor = DescriptorBuilder2.addField(field, descriptor, "imageInfo");

        field = new DialogBuilder(6, 0);
        field.themeId = 3;
        DescriptorBuilder2.build(field, descriptor);
    }
}
