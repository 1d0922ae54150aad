/*
 * Writes a SessionEventImpl as five named fields through an EncoderContext. The descriptors for
 * timestamp, type, app, device and log are created once during static initialisation and are
 * shared by every call on the single INSTANCE.
 */
package unnamed;

import java.io.IOException;

public final class LogEventEncoder implements ObjectEncoder {
    public static final LogEventEncoder INSTANCE;
    public static final DescriptorPool timestampDescriptor;
    public static final DescriptorPool typeDescriptor;
    public static final DescriptorPool appDescriptor;
    public static final DescriptorPool deviceDescriptor;
    public static final DescriptorPool logDescriptor;

    static {
        INSTANCE = new LogEventEncoder();
        timestampDescriptor = DescriptorPool.of("timestamp");
        typeDescriptor = DescriptorPool.of("type");
        appDescriptor = DescriptorPool.of("app");
        deviceDescriptor = DescriptorPool.of("device");
        logDescriptor = DescriptorPool.of("log");
    }

    @Override
    public final void encode(Object value, Object output) throws IOException {
        // value must be a SessionEventImpl. Any other SessionEvent fails the casts with
        // ClassCastException.
        SessionEvent event = (SessionEvent)value;
        EncoderContext context = (EncoderContext)output;
        long timestamp = ((SessionEventImpl)event).timestamp;
        // Fields are written in a fixed order: timestamp as a long via addLong, then type, app,
        // device and log via add. An IOException from the context stops the sequence part way
        // through.
        context.addLong(LogEventEncoder.timestampDescriptor, timestamp);
        SessionEventImpl eventImpl = (SessionEventImpl)event;
        String type = eventImpl.type;
        context.add(LogEventEncoder.typeDescriptor, type);
        context.add(LogEventEncoder.appDescriptor, eventImpl.app);
        context.add(LogEventEncoder.deviceDescriptor, eventImpl.device);
        context.add(LogEventEncoder.logDescriptor, eventImpl.log);
    }
}
