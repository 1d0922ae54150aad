/*
 * Singleton encoder whose static block builds a chain of field descriptors for
 * inferenceCommonLogEvent, options and imageInfo. Each step uses a new DialogBuilder(8, 0), tagged
 * with themeId 1 to 3 in order.
 */
package unnamed;

public final class InferenceEventEncoder4 implements ObjectEncoder {
    public static final InferenceEventEncoder4 INSTANCE = new InferenceEventEncoder4();

    static {
        FieldDescriptor field = DescriptorPool.of("inferenceCommonLogEvent");
        DialogBuilder tag = new DialogBuilder(8, 0);
        tag.themeId = 1;
        FieldDescriptor field2 = DescriptorBuilder2.addField(tag, field, "options");
        DialogBuilder tag2 = new DialogBuilder(8, 0);
        tag2.themeId = 2;
        FieldDescriptor field3 = DescriptorBuilder2.addField(tag2, field2, "imageInfo");
        DialogBuilder tag3 = new DialogBuilder(8, 0);
        tag3.themeId = 3;
        DescriptorBuilder2.build(tag3, field3);
    }

    @Override
    public final void encode(Object value, Object context) {
        // value must pass Preconditions.checkNotNull, and context must be an EncoderContext or the
        // cast throws ClassCastException.
        Preconditions.checkNotNull(value);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
