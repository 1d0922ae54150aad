package unnamed;

import java.util.Locale;

/** Formats the holder's names for the summary. */
public final class NameFormat {
    private NameFormat() {
    }

    /** The lazily read image properties of SelfieVsPrintedFaceFragment. */
    public static final kotlin.reflect.KProperty[] delegatedProperties = {
            kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(SelfieVsPrintedFaceFragment.class, "selfieImageBytes", "getSelfieImageBytes()[B", 0)),
            kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(SelfieVsPrintedFaceFragment.class, "printedFaceImageBytes", "getPrintedFaceImageBytes()[B", 0))
    };

    /** The text with its first character in upper case (title case), the rest unchanged. */
    public static String capitalize(String text) {
        if (text.isEmpty()) {
            return text;
        }
        return text.substring(0, 1).toUpperCase(Locale.ROOT) + text.substring(1);
    }
}
