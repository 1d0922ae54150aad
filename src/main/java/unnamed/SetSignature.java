/*
 * Builds a text signature from a set of CustomAttribute entries and keeps it alongside an
 * OutputBuffer key.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public final class SetSignature {
    public final String signature;
    public final OutputBuffer key;

    public SetSignature(Set set, OutputBuffer outputBuffer) {
        this.signature = joinPairs(set);
        this.key = outputBuffer;
    }

    /**
     * Writes each attribute as key/value, separated by single spaces with no trailing space, in
     * the set's iteration order. Attributes (a, 1) and (b, 2) give "a/1 b/2", and an empty set
     * gives "".
     */
    public static String joinPairs(Set set) {
        StringBuilder stringBuilder = new StringBuilder();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            CustomAttribute customAttribute = (CustomAttribute) it.next();
            stringBuilder.append(customAttribute.key);
            stringBuilder.append('/');
            stringBuilder.append(customAttribute.value);
            if (it.hasNext()) {
                stringBuilder.append(' ');
            }
        }
        return stringBuilder.toString();
    }
}
