/*
 * Singleton encoder whose static block builds a DialogBuilder(7, 0) with themeId 1 and passes it
 * to DescriptorBuilder2.build together with the descriptor for the field named "api".
 */
package unnamed;

public final class ApiCallValidator implements ObjectEncoder {
    public static final ApiCallValidator INSTANCE = new ApiCallValidator();

    static {
        FieldDescriptor builder = DescriptorPool.of("api");
        DialogBuilder property = new DialogBuilder(7, 0);
        property.themeId = 1;
        DescriptorBuilder2.build(property, builder);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Preconditions.checkNotNull(obj);
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }
}
