/*
 * A two-argument Kotlin lambda for composable content that emits nothing and only lets the
 * composer skip when it may. invoke unboxes the changed flags and calls renderContent, which takes
 * the same path for every key and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposeLambda2 extends Lambda implements Function2 {

    /**
     * The two shared instances differ only in key, and both keys run identical code in
     * renderContent and invoke.
     */
    public static final ComposeLambda2 ZERO_ARITY = new ComposeLambda2(0);
    public static final ComposeLambda2 ONE_ARITY = new ComposeLambda2(1);

    public final int key;

    public ComposeLambda2(int key) {
        super(2);
        this.key = key;
    }

    public final void renderContent(UiComposer composer, int i)
    {
        switch (this.key) {
            case 0:
                // The skip check runs only when the changed bits masked with 11 equal 2, so i=2
                // checks and i=3 does not. In that case the composer must be a UiComposerImpl, or
                // the cast fails.
                if ((i & 11) == 2)
                {
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.isSkipping())
                    {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                return;
            default:
                if ((i & 11) == 2)
                {
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.isSkipping())
                    {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed)
    {
        Unit unit = Unit.INSTANCE;
        switch (this.key) {
            case 0:
                renderContent((UiComposer) composer, ((Number) changed).intValue());
                return unit;
            default:
                renderContent((UiComposer) composer, ((Number) changed).intValue());
                return unit;
        }
    }
}
