package unnamed;

import com.airbnb.lottie.model.KeyPath;

import java.util.ArrayList;

/** Key-path matching of animation contents. */
public final class ResolverUtils {
    private ResolverUtils() {
    }

    /** Adds the key path of content to accumulator when keyPath fully matches content's name at depth. */
    public static void resolve(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath, ListChangeListener content) {
        if (keyPath.fullyResolvesTo(content.getName(), depth)) {
            accumulator.add(currentPartialKeyPath.addKey(content.getName()));
        }
    }
}
