/*
 * Singleton ObjectEncoder whose static initializer builds descriptors for a sourceLanguage field
 * and a targetLanguage field, each paired with its own DialogBuilder tag.
 */
package unnamed;

public final class LanguageSchema implements ObjectEncoder {

    public static final LanguageSchema instance = new LanguageSchema();

    // Field descriptors for the two language fields, tagged 1 and 2
    static {
        FieldDescriptor sourceField = DescriptorPool.of("sourceLanguage");
        DialogBuilder sourceTag = new DialogBuilder(8, 0);
        sourceTag.themeId = 1;
        // The target field descriptor is produced from the source tag and source descriptor
        // together, and build then attaches the second tag to it.
        FieldDescriptor targetField = DescriptorBuilder2.addField(sourceTag, sourceField, "targetLanguage");
        DialogBuilder targetTag = new DialogBuilder(8, 0);
        targetTag.themeId = 2;
        DescriptorBuilder2.build(targetTag, targetField);
    }

    @Override
    public final void encode(Object obj, Object arg) {
        Preconditions.checkNotNull(obj);
        EncoderContext context = (EncoderContext)arg;
        throw null;
    }
}
