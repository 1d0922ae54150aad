/*
 * Encodes a LogEventMetrics into an EncoderContext as three object fields: the event key, the
 * event count and the inference duration stats. The descriptors are built once at class load. Each
 * comes from a field name and a DialogBuilder(8, 0) whose themeId runs 1, 2, 3 in the order the
 * fields are written.
 */
package unnamed;

import java.io.IOException;

public final class LogEventEncoder2 implements ObjectEncoder {
    public static final LogEventEncoder2 INSTANCE = new LogEventEncoder2();
    public static final FieldDescriptor INFERENCE_DURATION_DESC;
    public static final FieldDescriptor LOG_EVENT_KEY_DESC;
    public static final FieldDescriptor EVENT_COUNT_DESC;

    static {
        FieldDescriptor builder = DescriptorPool.of("logEventKey");
        // DescriptorBuilder2.withTag combines each tag builder with its name, so changing a
        // themeId here changes the descriptor under which encode writes that field.
        DialogBuilder protoTag = new DialogBuilder(8, 0);
        protoTag.themeId = 1;
        LOG_EVENT_KEY_DESC = DescriptorBuilder2.withTag(protoTag, builder);

        FieldDescriptor builder2 = DescriptorPool.of("eventCount");
        DialogBuilder protoTag2 = new DialogBuilder(8, 0);
        protoTag2.themeId = 2;
        EVENT_COUNT_DESC = DescriptorBuilder2.withTag(protoTag2, builder2);

        FieldDescriptor builder3 = DescriptorPool.of("inferenceDurationStats");
        DialogBuilder protoTag3 = new DialogBuilder(8, 0);
        protoTag3.themeId = 3;
        INFERENCE_DURATION_DESC = DescriptorBuilder2.withTag(protoTag3, builder3);
    }

    @Override
    public void encode(Object any, Object encoderContextInstance)
        throws IOException {
        // The casts throw ClassCastException for any other argument types. The key is passed to
        // EncoderContext.add even when it is null.
        LogEventMetrics metrics = (LogEventMetrics)any;
        EncoderContext context = (EncoderContext)encoderContextInstance;
        LogEventKey key = metrics.key;
        context.add(LOG_EVENT_KEY_DESC, key);
        context.add(EVENT_COUNT_DESC, metrics.eventCount);
        context.add(INFERENCE_DURATION_DESC, metrics.inferenceDuration);
    }
}
