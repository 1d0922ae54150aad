package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Helpers of composable content. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** Runs content (a composable taking a receiver, here none) in a group of its own. */
    public static void invokeTriFunction(Function3 content, UiComposer composer, int changed) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startReplaceableGroup(0);
        content.invoke(Unit.INSTANCE, composer, changed);
        composerImpl.endGroup(false);
    }
}
