/*
 * Singleton ObjectEncoder whose static initializer chains field descriptors for logEventKey,
 * eventCount and inferenceDurationStats, giving each builder step a fresh DialogBuilder with
 * themeId 1, 2 and 3.
 */
package unnamed;

public final class LogEventSchema implements ObjectEncoder {
    public static final LogEventSchema INSTANCE = new LogEventSchema();

    static {
        FieldDescriptor fieldDescriptor = DescriptorPool.of("logEventKey");
        DialogBuilder dialogBuilder = new DialogBuilder(8, 0);
        dialogBuilder.themeId = 1;
        // Each step receives the descriptor the previous step returned, so fields are chained in
        // order before build ends the chain.
        FieldDescriptor build = DescriptorBuilder2.addField(dialogBuilder, fieldDescriptor, "eventCount");
        DialogBuilder dialogBuilder2 = new DialogBuilder(8, 0);
        dialogBuilder2.themeId = 2;
        FieldDescriptor build2 = DescriptorBuilder2.addField(dialogBuilder2, build, "inferenceDurationStats");
        DialogBuilder dialogBuilder3 = new DialogBuilder(8, 0);
        dialogBuilder3.themeId = 3;
        DescriptorBuilder2.build(dialogBuilder3, build2);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Preconditions.checkNotNull(obj);
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
