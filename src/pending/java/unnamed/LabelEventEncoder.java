package unnamed;

public final class LabelEventEncoder implements ObjectEncoder {
    public static final LabelEventEncoder instance = new LabelEventEncoder();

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
        nj1 labelCountDescriptor = MessageBuilderUtil.chainWithFieldTag(imageInfoTag, imageInfoDescriptor, "labelCount");
        ProtoTag labelCountTag = new ProtoTag(9, 0);
        labelCountTag.tag = 4;
        nj1 highestConfidenceDescriptor = MessageBuilderUtil.chainWithFieldTag(labelCountTag, labelCountDescriptor, "highestConfidence");
        ProtoTag highestConfidenceTag = new ProtoTag(9, 0);
        highestConfidenceTag.tag = 5;
        MessageBuilderUtil.finishWithFieldTag(highestConfidenceTag, highestConfidenceDescriptor);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        EncoderChecks.verify(obj);
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
