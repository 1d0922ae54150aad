/*
 * Singleton encoder whose static block builds a chain of field descriptors for errorCode,
 * isColdCall, imageInfo and detectorOptions. Each step uses a new DialogBuilder(9, 0), tagged with
 * themeId 1 to 4 in order.
 */
package unnamed;

public final class DetectionEventEncoder2 implements ObjectEncoder {
    public static final DetectionEventEncoder2 INSTANCE = new DetectionEventEncoder2();

    static {
        FieldDescriptor field = DescriptorPool.of("errorCode");
        DialogBuilder tag = new DialogBuilder(9, 0);
        tag.themeId = 1;
        FieldDescriptor field2 = DescriptorBuilder2.addField(tag, field, "isColdCall");
        DialogBuilder tag2 = new DialogBuilder(9, 0);
        tag2.themeId = 2;
        FieldDescriptor field3 = DescriptorBuilder2.addField(tag2, field2, "imageInfo");
        DialogBuilder tag3 = new DialogBuilder(9, 0);
        tag3.themeId = 3;
        FieldDescriptor field4 = DescriptorBuilder2.addField(tag3, field3, "detectorOptions");
        DialogBuilder tag4 = new DialogBuilder(9, 0);
        tag4.themeId = 4;
        DescriptorBuilder2.build(tag4, field4);
    }

    @Override
    public final void encode(Object value, Object context) {
        // value goes through Preconditions.checkNotNull first; after that, a context that is not
        // an EncoderContext fails the cast with ClassCastException.
        Preconditions.checkNotNull(value);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
