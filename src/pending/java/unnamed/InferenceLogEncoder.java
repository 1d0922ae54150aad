package unnamed;

public final class InferenceLogEncoder implements ObjectEncoder {
    public static final InferenceLogEncoder instance = new InferenceLogEncoder();

    static {
        nj1 inferenceCommonLogEventDescriptor = DescriptorPool.builder("inferenceCommonLogEvent");
        ProtoTag inferenceCommonLogEventTag = new ProtoTag(9, 0);
        inferenceCommonLogEventTag.tag = 1;
        nj1 optionsDescriptor = MessageBuilderUtil.chainWithFieldTag(inferenceCommonLogEventTag, inferenceCommonLogEventDescriptor, "options");
        ProtoTag optionsTag = new ProtoTag(9, 0);
        optionsTag.tag = 2;
        nj1 imageInfoDescriptor = MessageBuilderUtil.chainWithFieldTag(optionsTag, optionsDescriptor, "imageInfo");
        ProtoTag imageInfoTag = new ProtoTag(9, 0);
        imageInfoTag.tag = 3;
        MessageBuilderUtil.finishWithFieldTag(imageInfoTag, imageInfoDescriptor);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        EncoderChecks.verify(obj);
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
