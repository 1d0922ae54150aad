package unnamed;

import kotlin.jvm.functions.Function0;

/** Where a snapshot observer runs its change callbacks (on the UI thread, say). */
public interface ObserverEnvironment {
    void execute(Function0 callback);
}
