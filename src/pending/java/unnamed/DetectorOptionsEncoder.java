package unnamed;

public final class DetectorOptionsEncoder implements ObjectEncoder {
    public static final DetectorOptionsEncoder INSTANCE = new DetectorOptionsEncoder();

    static {
        FieldDescriptorBuilder create = FieldDescriptor.builder("detectorOptions");
        DialogBuilder builder = new DialogBuilder(7, 0);
        builder.themeId = 1;
        FieldDescriptorBuilder create2 = MessageBuilderUtil.fieldThenBuilder(builder, create, "errorCode");
        DialogBuilder builder2 = new DialogBuilder(7, 0);
        builder2.themeId = 2;
        MessageBuilderUtil.completeField(builder2, create2);
    }

    @Override
    public final void encode(Object obj, Object arg) {
        ValueChecks.checkNotNull(obj);
        EncoderContext encoderContext = (EncoderContext) arg;

        throw null;
    }
}
