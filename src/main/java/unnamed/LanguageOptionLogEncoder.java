/*
 * Singleton ObjectEncoder whose class initialisation chains field descriptors from
 * "languageOption". Each DescriptorBuilder2 call receives the previous result and a fresh
 * DialogBuilder(7, 0) whose themeId is 3, 4 and then 5. The steps add "isUsingLegacyApi", then
 * "sdkVersion", then call build.
 */
package unnamed;

public final class LanguageOptionLogEncoder implements ObjectEncoder {

    public static final LanguageOptionLogEncoder INSTANCE;

    static {
        LanguageOptionLogEncoder languageOptionLogEncoder = new LanguageOptionLogEncoder();
        INSTANCE = languageOptionLogEncoder;
        FieldDescriptor languageOptionDescriptor = DescriptorPool.of("languageOption");
        DialogBuilder dialogBuilder = new DialogBuilder(7, 0);
        dialogBuilder.themeId = 3;
        FieldDescriptor legacyApiDescriptor = DescriptorBuilder2.addField(dialogBuilder, languageOptionDescriptor, "isUsingLegacyApi");
        DialogBuilder dialogBuilder1 = new DialogBuilder(7, 0);
        dialogBuilder1.themeId = 4;
        FieldDescriptor sdkVersionDescriptor = DescriptorBuilder2.addField(dialogBuilder1, legacyApiDescriptor, "sdkVersion");
        DialogBuilder dialogBuilder2 = new DialogBuilder(7, 0);
        dialogBuilder2.themeId = 5;
        DescriptorBuilder2.build(dialogBuilder2, sdkVersionDescriptor);
    }

    @Override
    public final void encode(Object value, Object output) {
        // A null value is rejected first by Preconditions.checkNotNull. output must be an
        // EncoderContext or the cast throws.
        Preconditions.checkNotNull(value);
        EncoderContext context = (EncoderContext)output;
        throw null;
    }
}
