/*
 * Encoder singleton whose class initializer chains descriptors for logEventKey, eventCount and
 * inferenceDurationStats, setting themeId 1, 2 and 3 on a fresh builder for each field.
 */
package unnamed;

public final class InferenceEventEncoder implements ObjectEncoder {
    public static final InferenceEventEncoder INSTANCE = new InferenceEventEncoder();

    static {
        // Each addField result feeds the next call, and the last descriptor is passed to build
        // with the third builder.
        FieldDescriptor create = DescriptorPool.of("logEventKey");
        DialogBuilder builder = new DialogBuilder(6, 0);
        builder.themeId = 1;
        FieldDescriptor create2 = DescriptorBuilder2.addField(builder, create, "eventCount");
        DialogBuilder builder2 = new DialogBuilder(6, 0);
        builder2.themeId = 2;
        FieldDescriptor create3 = DescriptorBuilder2.addField(builder2, create2, "inferenceDurationStats");
        DialogBuilder builder3 = new DialogBuilder(6, 0);
        builder3.themeId = 3;
        DescriptorBuilder2.build(builder3, create3);
    }

    @Override
    public final void encode(Object obj, Object arg) {
        // A null object is rejected before the context is cast.
        Preconditions.checkNotNull(obj);
        EncoderContext encoderContext = (EncoderContext) arg;
        throw null;
    }
}
