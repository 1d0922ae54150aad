/*
 * Singleton encoder whose class initialisation builds the descriptor for an errorCode field by
 * configuring a property object and handing it to the descriptor builder.
 */
package unnamed;

public final class ErrorCodeEncoder3 implements ObjectEncoder {
    public static final ErrorCodeEncoder3 INSTANCE = new ErrorCodeEncoder3();

    static {
        FieldDescriptor builder = DescriptorPool.of("errorCode");
        DialogBuilder property = new DialogBuilder(9, 0);
        property.themeId = 1;
        DescriptorBuilder2.build(property, builder);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // The value being encoded must be non-null; the second argument is the encoder context.
        Preconditions.checkNotNull(obj);
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }
}
