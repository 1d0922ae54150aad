package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Names of the built-in collection and map functions whose value parameters Java declares with an erased
 * type (Object or Collection<?>), so a Java override of them has other parameter types.
 */
public final class Allowed {
    public static final Set NAMES = Collections.unmodifiableSet(new LinkedHashSet(Arrays.asList(
            "containsAll", "removeAll", "retainAll", "contains", "remove", "indexOf", "lastIndexOf",
            "containsKey", "containsValue", "get", "getOrDefault")));

    private Allowed() {
    }
}
