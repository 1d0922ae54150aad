package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Helpers of modifier chains: the empty chain, chaining two, and closing a chain's description. */
public final class ModifierChains {
    /** The chain without elements: every predicate holds, folding returns the initial value. */
    public static final ChainableModifier EMPTY = new ChainableModifier() {
        @Override
        public boolean matches(Function1 predicate) {
            return true;
        }

        @Override
        public ChainableModifier andThen(ChainableModifier other) {
            return other;
        }

        @Override
        public Object fold(Object initial, Function2 operation) {
            return initial;
        }

        @Override
        public String toString() {
            return "Modifier";
        }
    };

    private ModifierChains() {
    }

    /** modifier followed by other; an empty other leaves modifier as it is. */
    public static ChainableModifier combineWith(ChainableModifier modifier, ChainableModifier other) {
        return other == EMPTY ? modifier : new ComposedTransform(modifier, other);
    }

    /** Appends text and then suffix to builder and returns the whole text. */
    public static String appendWithSuffix(StringBuilder builder, String text, char suffix) {
        builder.append(text);
        builder.append(suffix);
        return builder.toString();
    }
}
