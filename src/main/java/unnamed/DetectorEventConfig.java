/*
 * Singleton encoder whose static block chains field descriptors for durationMs, detectorOptions,
 * eventType and errorCode, setting themeId to 1, 2, 3 and 4 in that order.
 */
package unnamed;

public final class DetectorEventConfig implements ObjectEncoder {
    public static final DetectorEventConfig INSTANCE = new DetectorEventConfig();

    static {
        // Each addField call takes the previous field with its tag and returns the descriptor for
        // the next name, so reordering these steps changes which number pairs with which field.
        FieldDescriptor durationMsField = DescriptorPool.of("durationMs");
        DialogBuilder durationMsTag = new DialogBuilder(8, 0);
        durationMsTag.themeId = 1;
        FieldDescriptor detectorOptionsField = DescriptorBuilder2.addField(durationMsTag, durationMsField, "detectorOptions");
        DialogBuilder detectorOptionsTag = new DialogBuilder(8, 0);
        detectorOptionsTag.themeId = 2;
        FieldDescriptor eventTypeField = DescriptorBuilder2.addField(detectorOptionsTag, detectorOptionsField, "eventType");
        DialogBuilder eventTypeTag = new DialogBuilder(8, 0);
        eventTypeTag.themeId = 3;
        FieldDescriptor errorCodeField = DescriptorBuilder2.addField(eventTypeTag, eventTypeField, "errorCode");
        DialogBuilder errorCodeTag = new DialogBuilder(8, 0);
        errorCodeTag.themeId = 4;
        DescriptorBuilder2.build(errorCodeTag, errorCodeField);
    }

    @Override
    public final void encode(Object event, Object context) {
        Preconditions.checkNotNull(event);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
