package unnamed;

public final class DetectorOptionsSerializer implements ObjectEncoder {
    public static final DetectorOptionsSerializer INSTANCE = new DetectorOptionsSerializer();

    static {
        // Declares detectorOptions then errorCode, with themeId 1 and 2. It uses the tagThenNext
        // and tagFinish steps and a first builder argument of 6 rather than 8.
        DescriptorBuilder detectorOptionsField = DescriptorBuilder2.forField("detectorOptions");
        DialogBuilder builder = new DialogBuilder(6, 0);
        builder.themeId = 1;
        DescriptorBuilder errorCodeField = DescriptorSteps.tagThenNext(builder, detectorOptionsField, "errorCode");
        DialogBuilder builder2 = new DialogBuilder(6, 0);
        builder2.themeId = 2;
        DescriptorSteps.tagFinish(builder2, errorCodeField);
    }

    @Override
    public final void encode(Object obj, Object encoderContext) {
        TypeChecks.check(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        // Encoding always fails here.
        throw null;
    }
}
