/*
 * ObjectEncoder singleton whose static block chains two field descriptors, detectorOptions then
 * errorCode, each step using a new DialogBuilder(6, 0) with themeId 1 and then 2. encode checks
 * its arguments and then throws.
 */
package unnamed;

public final class DetectorOptionsSerializer implements ObjectEncoder {
    public static final DetectorOptionsSerializer INSTANCE = new DetectorOptionsSerializer();

    static {
        FieldDescriptor detectorOptionsField = DescriptorPool.of("detectorOptions");
        DialogBuilder builder = new DialogBuilder(6, 0);
        builder.themeId = 1;
        FieldDescriptor errorCodeField = DescriptorBuilder2.addField(builder, detectorOptionsField, "errorCode");
        DialogBuilder builder2 = new DialogBuilder(6, 0);
        builder2.themeId = 2;
        DescriptorBuilder2.build(builder2, errorCodeField);
    }

    @Override
    public final void encode(Object obj, Object encoderContext) {
        Preconditions.checkNotNull(obj);
        // A context of any other type throws ClassCastException here.
        EncoderContext objectEncoderContext = (EncoderContext) encoderContext;
        // Encoding always fails here.
        throw null;
    }
}
