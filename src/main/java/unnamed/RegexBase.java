package unnamed;

import java.util.regex.Pattern;

/** Base of regex wrappers: keeps the compiled pattern they match with. */
public abstract class RegexBase {
    public final Pattern pattern;

    public RegexBase(Pattern pattern) {
        this.pattern = pattern;
    }
}
