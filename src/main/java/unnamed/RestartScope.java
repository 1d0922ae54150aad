package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Scope of a restartable group; onRestart re-runs the group with (composer, changed flags).
 */
public final class RestartScope {
    public Function2 onRestart;
}
