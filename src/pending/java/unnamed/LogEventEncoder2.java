package unnamed;

import java.io.IOException;

public final class LogEventEncoder2 implements ValueEncoder {
    public static final LogEventEncoder2 INSTANCE = new LogEventEncoder2();
    public static final FieldSpec INFERENCE_DURATION_DESC;
    public static final FieldSpec LOG_EVENT_KEY_DESC;
    public static final FieldSpec EVENT_COUNT_DESC;

    static {
        DescriptorBuilder builder = FieldSpec.builder("logEventKey");
        ProtoTag protoTag = new ProtoTag(8, 0);
        protoTag.tag = 1;
        LOG_EVENT_KEY_DESC = Descriptors.withTag(protoTag, builder);

        DescriptorBuilder builder2 = FieldSpec.builder("eventCount");
        ProtoTag protoTag2 = new ProtoTag(8, 0);
        protoTag2.tag = 2;
        EVENT_COUNT_DESC = Descriptors.withTag(protoTag2, builder2);

        DescriptorBuilder builder3 = FieldSpec.builder("inferenceDurationStats");
        ProtoTag protoTag3 = new ProtoTag(8, 0);
        protoTag3.tag = 3;
        INFERENCE_DURATION_DESC = Descriptors.withTag(protoTag3, builder3);
    }

    @Override
    public void encode(Object any, Object encoderContextInstance)
        throws IOException {
        LogEventMetrics metrics = (LogEventMetrics)any;
        EncoderContext context = (EncoderContext)encoderContextInstance;
        LogEventKey key = metrics.key;
        context.add(LOG_EVENT_KEY_DESC, key);
        context.add(EVENT_COUNT_DESC, metrics.eventCount);
        context.add(INFERENCE_DURATION_DESC, metrics.inferenceDuration);
    }
}
