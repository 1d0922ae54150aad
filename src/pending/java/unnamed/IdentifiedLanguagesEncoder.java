package unnamed;

public final class IdentifiedLanguagesEncoder implements ObjectEncoder {
    public static final IdentifiedLanguagesEncoder INSTANCE = new IdentifiedLanguagesEncoder();

    static {
        // Declares identifiedLanguages with protobuf tag 1, building the descriptor when the class
        // loads.
        FieldDescriptorBuilder builder = FieldDescriptor.builder("identifiedLanguages");
        ProtobufProperty property = new ProtobufProperty(7, 0);
        property.tag = 1;
        DescriptorHelpers.attachPropertyAndBuild(property, builder);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        OutlinedHelpers.checkType(obj);
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }
}
