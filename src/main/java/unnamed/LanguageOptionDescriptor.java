/*
 * Singleton encoder whose static initializer registers the field layout for languageOption.
 */
package unnamed;

public final class LanguageOptionDescriptor implements ObjectEncoder {
    public static final LanguageOptionDescriptor INSTANCE;

    @Override
    public final void encode(Object data, Object context) {
        Preconditions.checkNotNull(data);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }

    static {
        LanguageOptionDescriptor instance = new LanguageOptionDescriptor();
        INSTANCE = instance;
        FieldDescriptor descriptor = DescriptorPool.of("languageOption");
        // The builders get themeIds 3, 4 and 5 in order. Each addField returns the descriptor that
        // the next call extends, and the last builder goes to build.
        DialogBuilder field = new DialogBuilder(9, 0);
        field.themeId = 3;
        descriptor = DescriptorBuilder2.addField(field, descriptor, "isUsingLegacyApi");

        field = new DialogBuilder(9, 0);
        field.themeId = 4;
        descriptor = DescriptorBuilder2.addField(field, descriptor, "sdkVersion");

        field = new DialogBuilder(9, 0);
        field.themeId = 5;
        DescriptorBuilder2.build(field, descriptor);
    }
}
