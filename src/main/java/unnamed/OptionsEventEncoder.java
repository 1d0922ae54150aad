package unnamed;

public final class OptionsEventEncoder implements ObjectEncoder {
    public static final OptionsEventEncoder INSTANCE = new OptionsEventEncoder();

    static {
        FieldDescriptor field = DescriptorPool.of("options");
        DialogBuilder tag = new DialogBuilder(7, 0);
        tag.themeId = 1;
        FieldDescriptor field2 = DescriptorBuilder2.addField(tag, field, "eventType");
        DialogBuilder tag2 = new DialogBuilder(7, 0);
        tag2.themeId = 2;
        FieldDescriptor field3 = DescriptorBuilder2.addField(tag2, field2, "errorCode");
        DialogBuilder tag3 = new DialogBuilder(7, 0);
        tag3.themeId = 3;
        DescriptorBuilder2.build(tag3, field3);
    }

    @Override
    public final void encode(Object value, Object context) {
        Preconditions.checkNotNull(value);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
