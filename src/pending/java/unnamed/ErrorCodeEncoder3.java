package unnamed;

public final class ErrorCodeEncoder3 implements ObjectEncoder {
    public static final ErrorCodeEncoder3 INSTANCE = new ErrorCodeEncoder3();

    static {
        // Declares the errorCode field with protobuf tag 1 when the class loads.
        FieldDescriptorBuilder builder = FieldDescriptor.builder("errorCode");
        ProtobufProperty property = new ProtobufProperty(9, 0);
        property.tag = 1;
        DescriptorHelpers.attachProperty(property, builder);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        OutlinedHelpers.checkType(obj);
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }
}
