package unnamed;

public final class ApiCallValidator implements ValueEncoder {
    public static final ApiCallValidator INSTANCE = new ApiCallValidator();

    static {
        DescriptorBuilder builder = Descriptors.builder("api");
        TagProperty property = new TagProperty(7, 0);
        property.tag = 1;
        DescriptorProperties.attach(property, builder);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        ValueChecks.requireNonNull(obj);
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }
}
