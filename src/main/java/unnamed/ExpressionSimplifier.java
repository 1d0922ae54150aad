/*
 * Stateless one-argument function that forwards to p_2 on its argument. INSTANCE is the one shared
 * instance.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Maps a non-null SimplifiableExpression to its p_2() result. A null argument throws.
 */
public final class ExpressionSimplifier extends Lambda implements Function1 {
    public static final ExpressionSimplifier INSTANCE = new ExpressionSimplifier(1);

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a SimplifiableExpression fails the cast with ClassCastException
        // before the null check runs.
        SimplifiableExpression expression = (SimplifiableExpression) obj;
        Intrinsics.checkNotNullParameter(expression, "it");
        return expression.p_2();
    }

    public ExpressionSimplifier(int arity) {
        super(arity);
    }
}
