package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Helpers over sequences of scopes.
 */
public final class SequenceUtils {
    private SequenceUtils() {
    }

    /** The classifier names of all scopes together, or null as soon as one scope does not know its names. */
    public static Set flatMapClassifierNames(Iterable scopes) {
        HashSet result = new HashSet();
        for (Object scope : scopes) {
            Set names = ((MemberScope) scope).getClassifierNames();
            if (names == null) {
                return null;
            }
            result.addAll(names);
        }
        return result;
    }
}
