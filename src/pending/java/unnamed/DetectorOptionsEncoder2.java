package unnamed;

public final class DetectorOptionsEncoder2 implements ObjectEncoder {
    public static final DetectorOptionsEncoder2 instance = new DetectorOptionsEncoder2();

    static {
        nj1 detectorOptionsDescriptor = DescriptorPool.builder("detectorOptions");
        ProtoTag detectorOptionsTag = new ProtoTag(8, 0);
        detectorOptionsTag.tag = 1;
        nj1 errorCodeDescriptor = DescriptorBuilder2.chainWithTag(detectorOptionsTag, detectorOptionsDescriptor, "errorCode");
        ProtoTag errorCodeTag = new ProtoTag(8, 0);
        errorCodeTag.tag = 2;
        DescriptorBuilder2.finishWithTag(errorCodeTag, errorCodeDescriptor);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        EncoderChecks.verify(obj);
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
