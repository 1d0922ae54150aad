/*
 * Singleton encoder for an event-error record: its static block builds a field descriptor from
 * "eventType" with an added "errorCode" field, the two builder steps carrying themeId 1 and 2.
 * encode requires a non-null value and treats the second argument as an EncoderContext.
 */
package unnamed;

public final class EventErrorSchema implements ObjectEncoder {
    public static final EventErrorSchema INSTANCE = new EventErrorSchema();

    static {
        FieldDescriptor descriptorPoolOf = DescriptorPool.of("eventType");
        DialogBuilder dialogBuilder = new DialogBuilder(6, 0);
        dialogBuilder.themeId = 1;
        FieldDescriptor fieldDescriptorWithField = DescriptorBuilder2.addField(dialogBuilder, descriptorPoolOf, "errorCode");
        DialogBuilder dialogBuilder2 = new DialogBuilder(6, 0);
        dialogBuilder2.themeId = 2;
        DescriptorBuilder2.build(dialogBuilder2, fieldDescriptorWithField);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Preconditions.checkNotNull(obj);
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
