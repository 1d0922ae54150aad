/*
 * Singleton encoder for the "detectorOptions" descriptor. Its static block adds an "errorCode"
 * field to that descriptor through a builder with themeId 1, then builds the field with a second
 * builder whose themeId is 2. encode needs a non-null object and an EncoderContext target.
 */
package unnamed;

public final class DetectorOptionsEncoder3 implements ObjectEncoder {
    public static final DetectorOptionsEncoder3 INSTANCE = new DetectorOptionsEncoder3();

    static {
        FieldDescriptor options = DescriptorPool.of("detectorOptions");
        DialogBuilder builder = new DialogBuilder(8, 0);
        builder.themeId = 1;
        FieldDescriptor errorCode = DescriptorBuilder2.addField(builder, options, "errorCode");
        DialogBuilder builder2 = new DialogBuilder(8, 0);
        builder2.themeId = 2;
        DescriptorBuilder2.build(builder2, errorCode);
    }

    @Override
    public final void encode(Object object, Object target) {
        Preconditions.checkNotNull(object);
        EncoderContext context = (EncoderContext)target;
        throw null;
    }
}
