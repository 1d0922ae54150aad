package unnamed;

public final class ObjectDetectionLogEncoder implements ObjectEncoder {

    public static final ObjectDetectionLogEncoder INSTANCE;

    static {
        ObjectDetectionLogEncoder objectDetectionLogEncoder = new ObjectDetectionLogEncoder();
        INSTANCE = objectDetectionLogEncoder;
        FieldDescriptor eventDescriptor = DescriptorPool.builder("inferenceCommonLogEvent");
        DialogBuilder dialogBuilder = new DialogBuilder(7, 0);
        dialogBuilder.themeId = 1;
        FieldDescriptor imageInfoDescriptor = MessageBuilderUtil.appendField(dialogBuilder, eventDescriptor, "imageInfo");
        DialogBuilder dialogBuilder1 = new DialogBuilder(7, 0);
        dialogBuilder1.themeId = 2;
        FieldDescriptor detectorOptionsDescriptor = MessageBuilderUtil.appendField(dialogBuilder1, imageInfoDescriptor, "detectorOptions");
        DialogBuilder dialogBuilder2 = new DialogBuilder(7, 0);
        dialogBuilder2.themeId = 3;
        FieldDescriptor objectInfosDescriptor = MessageBuilderUtil.appendField(dialogBuilder2, detectorOptionsDescriptor, "objectInfos");
        DialogBuilder dialogBuilder3 = new DialogBuilder(7, 0);
        dialogBuilder3.themeId = 4;
        MessageBuilderUtil.appendLastField(dialogBuilder3, objectInfosDescriptor);
    }

    @Override
    public final void encode(Object value, Object output) {
        Preconditions.checkNotNull(value);
        EncoderContext context = (EncoderContext)output;
        throw null;
    }
}
