package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Collects what applying a composition's changes leaves to do afterwards: the side effects to run.
 */
public final class RememberTracker {
    public final List<Function0> effects = new ArrayList<>();
}
