package unnamed;

import java.io.IOException;

public final class EventsDroppedEncoder implements ValueEncoder {
    public static final EventsDroppedEncoder INSTANCE = new EventsDroppedEncoder();
    public static final FieldSpec EVENTS_DROPPED_COUNT_DESC;
    public static final FieldSpec REASON_DESC;

    static {
        DescriptorBuilder builder1 = FieldSpec.builder("eventsDroppedCount");
        ProtoTag protoTag = ProtoTag.create();
        protoTag.tag = 1;
        builder1.addProperty(protoTag.build());
        EVENTS_DROPPED_COUNT_DESC = builder1.build();
        DescriptorBuilder builder2 = FieldSpec.builder("reason");
        ProtoTag protoTag2 = ProtoTag.create();
        protoTag2.tag = 3;
        builder2.addProperty(protoTag2.build());
        REASON_DESC = builder2.build();
    }

    @Override
    public void encode(Object obj, Object obj2) throws IOException {
        EventsDroppedEvent event = (EventsDroppedEvent)obj;
        EncoderContext context = (EncoderContext)obj2;
        context.addLong(EVENTS_DROPPED_COUNT_DESC, event.count);
        context.add(REASON_DESC, event.reason);
    }
}
