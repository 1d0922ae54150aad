package unnamed;

public final class InferenceEventEncoder implements ObjectEncoder {
    public static final InferenceEventEncoder INSTANCE = new InferenceEventEncoder();

    static {
        FieldDescriptorBuilder create = FieldDescriptor.builder("logEventKey");
        DialogBuilder builder = new DialogBuilder(6, 0);
        builder.themeId = 1;
        FieldDescriptorBuilder create2 = FieldChain.fieldThenBuilder(builder, create, "eventCount");
        DialogBuilder builder2 = new DialogBuilder(6, 0);
        builder2.themeId = 2;
        FieldDescriptorBuilder create3 = FieldChain.fieldThenBuilder(builder2, create2, "inferenceDurationStats");
        DialogBuilder builder3 = new DialogBuilder(6, 0);
        builder3.themeId = 3;
        FieldChain.completeField(builder3, create3);
    }

    @Override
    public final void encode(Object obj, Object arg) {
        ValueChecks.checkNotNull(obj);
        EncoderContext encoderContext = (EncoderContext) arg;
        throw null;
    }
}
