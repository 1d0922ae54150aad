package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** A chain of modifier elements: tests them all, chains another after it, and folds over them in order. */
public interface ChainableModifier {
    boolean matches(Function1 predicate);

    ChainableModifier andThen(ChainableModifier other);

    Object fold(Object initial, Function2 operation);
}
