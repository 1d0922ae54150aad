/*
 * Singleton encoder whose static block builds the "confidence" descriptor through a DialogBuilder
 * with themeId 1. encode requires a non-null object and an EncoderContext target.
 */
package unnamed;

public final class ConfidenceEncoder implements ObjectEncoder {
    public static final ConfidenceEncoder INSTANCE = new ConfidenceEncoder();

    static {
        FieldDescriptor confidence = DescriptorPool.of("confidence");
        DialogBuilder builder = new DialogBuilder(8, 0);
        builder.themeId = 1;
        DescriptorBuilder2.build(builder, confidence);
    }

    @Override
    public final void encode(Object object, Object target) {
        Preconditions.checkNotNull(object);
        EncoderContext context = (EncoderContext)target;
        throw null;
    }
}
