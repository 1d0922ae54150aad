package unnamed;

public final class OptionsEventEncoder implements ObjectEncoder {
    public static final OptionsEventEncoder INSTANCE = new OptionsEventEncoder();

    static {
        FieldDescriptorBuilder field = DescriptorPool.create("options");
        DialogBuilder tag = new DialogBuilder(7, 0);
        tag.themeId = 1;
        FieldDescriptorBuilder field2 = MessageBuilderUtil.addField(tag, field, "eventType");
        DialogBuilder tag2 = new DialogBuilder(7, 0);
        tag2.themeId = 2;
        FieldDescriptorBuilder field3 = MessageBuilderUtil.addField(tag2, field2, "errorCode");
        DialogBuilder tag3 = new DialogBuilder(7, 0);
        tag3.themeId = 3;
        MessageBuilderUtil.addLastField(tag3, field3);
    }

    @Override
    public final void encode(Object value, Object context) {
        ze.s(value);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
