/*
 * A singleton ObjectEncoder whose class initializer builds a chain of field descriptors. It starts
 * from errorCode and adds hasResult, isColdCall, imageInfo and detectorOptions in turn.
 */
package unnamed;

public final class ResultFieldsEncoder implements ObjectEncoder {
    public static final ResultFieldsEncoder INSTANCE = new ResultFieldsEncoder();

    static {
        FieldDescriptor errorCode = DescriptorPool.of("errorCode");
        // Each step builds on the descriptor returned by the step before, using a fresh
        // DialogBuilder whose themeId counts from 1 to 5 in field order.
        DialogBuilder tag1 = new DialogBuilder(6, 0);
        tag1.themeId = 1;
        FieldDescriptor hasResult = DescriptorBuilder2.addField(tag1, errorCode, "hasResult");
        DialogBuilder tag2 = new DialogBuilder(6, 0);
        tag2.themeId = 2;
        FieldDescriptor isColdCall = DescriptorBuilder2.addField(tag2, hasResult, "isColdCall");
        DialogBuilder tag3 = new DialogBuilder(6, 0);
        tag3.themeId = 3;
        FieldDescriptor imageInfo = DescriptorBuilder2.addField(tag3, isColdCall, "imageInfo");
        DialogBuilder tag4 = new DialogBuilder(6, 0);
        tag4.themeId = 4;
        FieldDescriptor detectorOptions = DescriptorBuilder2.addField(tag4, imageInfo, "detectorOptions");
        DialogBuilder tag5 = new DialogBuilder(6, 0);
        tag5.themeId = 5;
        DescriptorBuilder2.build(tag5, detectorOptions);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // obj must be non-null, and obj2 must be an EncoderContext or the cast throws
        // ClassCastException.
        Preconditions.checkNotNull(obj);
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
