package unnamed;

import kotlin.jvm.functions.Function2;

/** Fold step joining a modifier chain's elements into "a, b, c". */
public final class Strings2 implements Function2<String, Object, String> {
    public static final Strings2 INSTANCE = new Strings2();

    @Override
    public String invoke(String acc, Object element) {
        return acc.isEmpty() ? element.toString() : acc + ", " + element;
    }
}
