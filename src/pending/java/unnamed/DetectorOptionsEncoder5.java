package unnamed;

public final class DetectorOptionsEncoder5 implements Cd0 {
    /**
     * Shared stateless instance.
     */
    public static final DetectorOptionsEncoder5 INSTANCE = new DetectorOptionsEncoder5();

    @Override
    public final void a(Object object, Object object2) {
        ze.s(object);
        EncoderContext encoderContext = (EncoderContext) object2;
        // Always fails with a NullPointerException
        throw null;
    }

    static {
        // Fields are chained in order, with themeId as the position: detectorOptions 1, errorCode
        // 2; tagLast ends the chain.
        nj1 optionsField = DescriptorPool.named("detectorOptions");
        DialogBuilder optionsTag = new DialogBuilder(9, 0);
        optionsTag.themeId = 1;
        nj1 errorCodeField = MessageBuilderUtil.tagAndNext(optionsTag, optionsField, "errorCode");
        DialogBuilder errorCodeTag = new DialogBuilder(9, 0);
        errorCodeTag.themeId = 2;
        MessageBuilderUtil.tagLast(errorCodeTag, errorCodeField);
    }
}
