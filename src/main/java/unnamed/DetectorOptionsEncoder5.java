/*
 * Encoder singleton whose static block chains field descriptors for detectorOptions, then
 * errorCode, pairing each with a new DialogBuilder(9, 0) given themeId 1 and 2 in that order.
 * encode rejects a null first argument and casts the second to EncoderContext before throwing.
 */
package unnamed;

public final class DetectorOptionsEncoder5 implements ObjectEncoder {
    public static final DetectorOptionsEncoder5 INSTANCE = new DetectorOptionsEncoder5();

    @Override
    public final void encode(Object object, Object object2) {
        Preconditions.checkNotNull(object);
        EncoderContext encoderContext = (EncoderContext) object2;
        // Always fails with a NullPointerException
        throw null;
    }

    static {
        FieldDescriptor optionsField = DescriptorPool.of("detectorOptions");
        DialogBuilder optionsTag = new DialogBuilder(9, 0);
        optionsTag.themeId = 1;
        FieldDescriptor errorCodeField = DescriptorBuilder2.addField(optionsTag, optionsField, "errorCode");
        DialogBuilder errorCodeTag = new DialogBuilder(9, 0);
        errorCodeTag.themeId = 2;
        DescriptorBuilder2.build(errorCodeTag, errorCodeField);
    }
}
