package unnamed;

public final class ResultFieldsEncoder implements ObjectEncoder {
    public static final ResultFieldsEncoder INSTANCE = new ResultFieldsEncoder();

    static {
        // Five fields, tagged 1 to 5 in chain order: errorCode, hasResult, isColdCall, imageInfo,
        // detectorOptions.
        DescriptorBuilder errorCode = FieldDescriptors.builder("errorCode");
        ProtoTag tag1 = new ProtoTag(6, 0);
        // Each tag number is set after construction and before the tag is linked into the chain.
        tag1.tag = 1;
        DescriptorBuilder hasResult = DescriptorChain.next(tag1, errorCode, "hasResult");
        ProtoTag tag2 = new ProtoTag(6, 0);
        tag2.tag = 2;
        DescriptorBuilder isColdCall = DescriptorChain.next(tag2, hasResult, "isColdCall");
        ProtoTag tag3 = new ProtoTag(6, 0);
        tag3.tag = 3;
        DescriptorBuilder imageInfo = DescriptorChain.next(tag3, isColdCall, "imageInfo");
        ProtoTag tag4 = new ProtoTag(6, 0);
        tag4.tag = 4;
        DescriptorBuilder detectorOptions = DescriptorChain.next(tag4, imageInfo, "detectorOptions");
        ProtoTag tag5 = new ProtoTag(6, 0);
        tag5.tag = 5;
        DescriptorChain.finish(tag5, detectorOptions);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        ObjectChecks.check(obj);
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
