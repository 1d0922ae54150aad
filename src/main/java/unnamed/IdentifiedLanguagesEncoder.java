/*
 * Singleton encoder whose static initialiser builds the descriptor for an identifiedLanguages
 * field, setting themeId on a property object before passing it to the descriptor builder.
 */
package unnamed;

public final class IdentifiedLanguagesEncoder implements ObjectEncoder {
    public static final IdentifiedLanguagesEncoder INSTANCE = new IdentifiedLanguagesEncoder();

    static {
        FieldDescriptor builder = DescriptorPool.of("identifiedLanguages");
        DialogBuilder property = new DialogBuilder(7, 0);
        property.themeId = 1;
        DescriptorBuilder2.build(property, builder);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Rejects a null value before anything else; the second argument is the encoder context.
        Preconditions.checkNotNull(obj);
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }
}
