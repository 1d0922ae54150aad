/*
 * Encoder singleton for LogEventStats that writes three fields, logEventKey, eventCount and
 * inferenceDurationStats, to an EncoderContext in that order. The class initializer builds each
 * descriptor from its name with its own builder and a themeId of 1, 2 or 3. Each descriptor is
 * kept in a static field, so encode reuses the same descriptors on every call.
 */
package unnamed;

import java.io.IOException;

public final class LogEventStatsEncoder implements ObjectEncoder {
    public static final LogEventStatsEncoder INSTANCE = new LogEventStatsEncoder();

    public static final FieldDescriptor logEventKeyDescriptor;
    public static final FieldDescriptor eventCountDescriptor;
    public static final FieldDescriptor inferenceDurationStatsDescriptor;

    static {
        FieldDescriptor create = DescriptorPool.of("logEventKey");
        DialogBuilder builder = new DialogBuilder(6, 0);
        builder.themeId = 1;
        logEventKeyDescriptor = DescriptorBuilder2.withTag(builder, create);

        FieldDescriptor create2 = DescriptorPool.of("eventCount");
        DialogBuilder builder2 = new DialogBuilder(6, 0);
        builder2.themeId = 2;
        eventCountDescriptor = DescriptorBuilder2.withTag(builder2, create2);

        FieldDescriptor create3 = DescriptorPool.of("inferenceDurationStats");
        DialogBuilder builder3 = new DialogBuilder(6, 0);
        builder3.themeId = 3;
        inferenceDurationStatsDescriptor = DescriptorBuilder2.withTag(builder3, create3);
    }

    @Override
    public final void encode(Object obj, Object arg) throws IOException {
        // The cast fails with ClassCastException unless the object is a LogEventStats.
        LogEventStats stats = (LogEventStats) obj;
        EncoderContext encoderContext = (EncoderContext) arg;

        // Each getClass call throws NullPointerException for a null stats object before the
        // matching field is written.
        stats.getClass();
        encoderContext.add(logEventKeyDescriptor, null);

        stats.getClass();
        encoderContext.add(eventCountDescriptor, null);

        stats.getClass();
        encoderContext.add(inferenceDurationStatsDescriptor, null);
    }
}
