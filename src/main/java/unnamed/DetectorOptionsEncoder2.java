/*
 * Encoder singleton whose static block builds descriptors for detectorOptions and then errorCode,
 * giving each its own tag with themeId 1 and 2 in that order; the chain is ended with build and no
 * descriptor is kept in a field.
 */
package unnamed;

public final class DetectorOptionsEncoder2 implements ObjectEncoder {
    public static final DetectorOptionsEncoder2 instance = new DetectorOptionsEncoder2();

    static {
        FieldDescriptor detectorOptionsDescriptor = DescriptorPool.of("detectorOptions");
        DialogBuilder detectorOptionsTag = new DialogBuilder(8, 0);
        detectorOptionsTag.themeId = 1;
        FieldDescriptor errorCodeDescriptor = DescriptorBuilder2.addField(detectorOptionsTag, detectorOptionsDescriptor, "errorCode");
        DialogBuilder errorCodeTag = new DialogBuilder(8, 0);
        errorCodeTag.themeId = 2;
        DescriptorBuilder2.build(errorCodeTag, errorCodeDescriptor);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Rejects a null value before treating the second argument as the encoder context.
        Preconditions.checkNotNull(obj);
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
