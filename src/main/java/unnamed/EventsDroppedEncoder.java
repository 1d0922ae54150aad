/*
 * Writes a DroppedEvent into an EncoderContext as two fields, its count as a long and its reason
 * as an object, using descriptors built once at class load.
 */
package unnamed;

import java.io.IOException;

public final class EventsDroppedEncoder implements ObjectEncoder {
    public static final EventsDroppedEncoder INSTANCE = new EventsDroppedEncoder();
    public static final FieldDescriptor EVENTS_DROPPED_COUNT_DESC;
    public static final FieldDescriptor REASON_DESC;

    static {
        // Each descriptor pairs a field name with a property built from a default DialogBuilder
        // whose themeId is set: 1 for the count and 3 for the reason.
        FieldDescriptor builder1 = DescriptorPool.of("eventsDroppedCount");
        DialogBuilder protoTag = DialogBuilder.createDefault();
        protoTag.themeId = 1;
        builder1.addProperty(protoTag.buildDescriptor());
        EVENTS_DROPPED_COUNT_DESC = builder1.build();
        FieldDescriptor builder2 = DescriptorPool.of("reason");
        DialogBuilder protoTag2 = DialogBuilder.createDefault();
        protoTag2.themeId = 3;
        builder2.addProperty(protoTag2.buildDescriptor());
        REASON_DESC = builder2.build();
    }

    @Override
    public void encode(Object obj, Object obj2) throws IOException {
        // Both casts throw ClassCastException if the encoder is handed any other types.
        DroppedEvent event = (DroppedEvent)obj;
        EncoderContext context = (EncoderContext)obj2;
        context.addLong(EVENTS_DROPPED_COUNT_DESC, event.count);
        context.add(REASON_DESC, event.reason);
    }
}
