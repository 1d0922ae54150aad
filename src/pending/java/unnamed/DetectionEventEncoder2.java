package unnamed;

public final class DetectionEventEncoder2 implements ObjectEncoder {
    public static final DetectionEventEncoder2 INSTANCE = new DetectionEventEncoder2();

    static {
        FieldDescriptorBuilder field = DescriptorPool.create("errorCode");
        DialogBuilder tag = new DialogBuilder(9, 0);
        tag.themeId = 1;
        FieldDescriptorBuilder field2 = MessageBuilderUtil.addFieldWithTag(tag, field, "isColdCall");
        DialogBuilder tag2 = new DialogBuilder(9, 0);
        tag2.themeId = 2;
        FieldDescriptorBuilder field3 = MessageBuilderUtil.addFieldWithTag(tag2, field2, "imageInfo");
        DialogBuilder tag3 = new DialogBuilder(9, 0);
        tag3.themeId = 3;
        FieldDescriptorBuilder field4 = MessageBuilderUtil.addFieldWithTag(tag3, field3, "detectorOptions");
        DialogBuilder tag4 = new DialogBuilder(9, 0);
        tag4.themeId = 4;
        MessageBuilderUtil.addLastFieldWithTag(tag4, field4);
    }

    @Override
    public final void encode(Object value, Object context) {
        ze.s(value);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
