package unnamed;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Helpers for rendering names as Kotlin source text. */
public final class Renderers {
    /** Kotlin hard keywords: names equal to one are escaped with backticks. */
    private static final Set KEYWORDS = new HashSet(Arrays.asList("as", "break", "class", "continue", "do", "else",
            "false", "for", "fun", "if", "in", "interface", "is", "null", "object", "package", "return", "super",
            "this", "throw", "true", "try", "typealias", "typeof", "val", "var", "when", "while"));

    private Renderers() {
    }

    /** The names joined with '.', each one escaped with backticks when it is a keyword or not a plain identifier. */
    public static String renderPath(List pathSegments) {
        StringBuilder builder = new StringBuilder();
        for (Object segment : pathSegments) {
            if (builder.length() > 0) {
                builder.append('.');
            }
            builder.append(render((Identifier) segment));
        }
        return builder.toString();
    }

    private static String render(Identifier name) {
        String text = name.toString();
        return shouldBeEscaped(text) ? '`' + text + '`' : text;
    }

    private static boolean shouldBeEscaped(String text) {
        if (KEYWORDS.contains(text)) {
            return true;
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (!Character.isLetterOrDigit(c) && c != '_') {
                return true;
            }
        }
        return false;
    }
}
