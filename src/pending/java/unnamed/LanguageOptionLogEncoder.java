package unnamed;

public final class LanguageOptionLogEncoder implements ObjectEncoder {

    public static final LanguageOptionLogEncoder INSTANCE;

    static {
        LanguageOptionLogEncoder languageOptionLogEncoder = new LanguageOptionLogEncoder();
        INSTANCE = languageOptionLogEncoder;
        FieldDescriptor languageOptionDescriptor = DescriptorPool.builder("languageOption");
        DialogBuilder dialogBuilder = new DialogBuilder(7, 0);
        dialogBuilder.themeId = 3;
        FieldDescriptor legacyApiDescriptor = MessageBuilderUtil.appendField(dialogBuilder, languageOptionDescriptor, "isUsingLegacyApi");
        DialogBuilder dialogBuilder1 = new DialogBuilder(7, 0);
        dialogBuilder1.themeId = 4;
        FieldDescriptor sdkVersionDescriptor = MessageBuilderUtil.appendField(dialogBuilder1, legacyApiDescriptor, "sdkVersion");
        DialogBuilder dialogBuilder2 = new DialogBuilder(7, 0);
        dialogBuilder2.themeId = 5;
        MessageBuilderUtil.appendLastField(dialogBuilder2, sdkVersionDescriptor);
    }

    @Override
    public final void encode(Object value, Object output) {
        Preconditions.checkNotNull(value);
        EncoderContext context = (EncoderContext)output;
        throw null;
    }
}
