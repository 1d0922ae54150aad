/*
 * Joins two modifiers into one. Matching needs both to match, and folding runs the first
 * modifier's fold and feeds its result into the second's. The text form is the folded string
 * wrapped in square brackets.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ComposedTransform implements ChainableModifier {
    public final ChainableModifier first;
    public final ChainableModifier second;

    public ComposedTransform(ChainableModifier outer, ChainableModifier inner) {
        Intrinsics.checkNotNullParameter(outer, "outer");
        Intrinsics.checkNotNullParameter(inner, "inner");
        this.first = outer;
        this.second = inner;
    }

    @Override
    public final boolean matches(Function1 element) {
        // Short-circuits, so the second modifier is not asked once the first fails.
        return this.first.matches(element) && this.second.matches(element);
    }

    @Override
    public final ChainableModifier andThen(ChainableModifier transform) {
        return ModifierChains.combineWith(this, transform);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // Folds left to right: for an operation op, the result is second.fold(first.fold(initial,
        // op), op).
        return this.second.fold(this.first.fold(initial, operation), operation);
    }

    @Override
    public final String toString() {
        return ModifierChains.appendWithSuffix(new StringBuilder("["), (String) fold("", Strings2.INSTANCE), ']');
    }

    @Override
    public final int hashCode() {
        // Order matters: swapping first and second generally changes the hash, which matches
        // equals comparing the two fields by position.
        return this.first.hashCode() + (this.second.hashCode() * 31);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ComposedTransform && Intrinsics.areEqual(this.first, ((ComposedTransform) other).first) && Intrinsics.areEqual(this.second, ((ComposedTransform) other).second);
    }
}
