/*
 * A shared single-argument predicate that rejects a null ChainElement and returns true only when
 * the element is a GeneratorNode.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GeneratorNodeFilter extends Lambda implements Function1 {
    public static final GeneratorNodeFilter INSTANCE = new GeneratorNodeFilter(1);

    @Override
    public final Object invoke(Object obj) {
        ChainElement it = (ChainElement) obj;
        Intrinsics.checkNotNullParameter(it, "it");

        return it instanceof GeneratorNode;
    }

    /**
     * The arity goes to Lambda; INSTANCE passes 1.
     */
    public GeneratorNodeFilter(int arity) {
        super(arity);
    }
}
