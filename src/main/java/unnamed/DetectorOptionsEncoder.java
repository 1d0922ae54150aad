/*
 * Encoder singleton whose class initializer builds descriptors for detectorOptions and errorCode,
 * setting themeId 1 and 2 on a separate builder for each.
 */
package unnamed;

public final class DetectorOptionsEncoder implements ObjectEncoder {
    public static final DetectorOptionsEncoder INSTANCE = new DetectorOptionsEncoder();

    static {
        // The descriptor returned by addField feeds the final build call, so errorCode is added
        // before building.
        FieldDescriptor create = DescriptorPool.of("detectorOptions");
        DialogBuilder builder = new DialogBuilder(7, 0);
        builder.themeId = 1;
        FieldDescriptor create2 = DescriptorBuilder2.addField(builder, create, "errorCode");
        DialogBuilder builder2 = new DialogBuilder(7, 0);
        builder2.themeId = 2;
        DescriptorBuilder2.build(builder2, create2);
    }

    @Override
    public final void encode(Object obj, Object arg) {
        // Rejects a null object before the context cast.
        Preconditions.checkNotNull(obj);
        EncoderContext encoderContext = (EncoderContext) arg;

        throw null;
    }
}
