/*
 * Regex type that passes a compiled Pattern straight to RegexBase and adds nothing.
 */
package unnamed;

import java.util.regex.Pattern;

public final class PatternRegex extends RegexBase {
    public PatternRegex(Pattern pattern) {
        super(pattern);
    }
}
