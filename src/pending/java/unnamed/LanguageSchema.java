package unnamed;

public final class LanguageSchema implements Visitor {

    /**
     * Static initializers run in textual order, so this instance exists before the field
     * descriptors below are built.
     */
    public static final LanguageSchema instance = new LanguageSchema();

    // Field descriptors for the two language fields, tagged 1 and 2
    static {
        FieldSpec sourceField = Fields.builder("sourceLanguage");
        // Both tags start from the same constructor arguments. They differ only in the field
        // number set next.
        ProtoTag sourceTag = new ProtoTag(8, 0);
        sourceTag.tag = 1;
        FieldSpec targetField = SchemaHelper.nextField(sourceTag, sourceField, "targetLanguage");
        ProtoTag targetTag = new ProtoTag(8, 0);
        targetTag.tag = 2;
        SchemaHelper.finishField(targetTag, targetField);
    }

    @Override
    public final void encode(Object obj, Object arg) {
        Strings.requireValue(obj);
        VisitorArg context = (VisitorArg)arg;
        throw null;
    }
}
