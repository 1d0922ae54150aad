package unnamed;

public final class ConfidenceEncoder implements Visitor {
    public static final ConfidenceEncoder INSTANCE = new ConfidenceEncoder();

    static {
        // The confidence descriptor is built once, at class load, with theme id 1.
        DescriptorPool confidence = Keys.of("confidence");
        DialogBuilder builder = new DialogBuilder(8, 0);
        builder.themeId = 1;
        Builder.finish(builder, confidence);
    }

    @Override
    public final void encode(Object object, Object target) {
        Guards.check(object);
        EncoderContext context = (EncoderContext)target;
        throw null;
    }
}
