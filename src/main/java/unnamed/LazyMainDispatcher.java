package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.Dispatchers;

/** The UI thread's coroutine dispatcher (n), made on first use. */
public final class LazyMainDispatcher {
    public static final Lazy n = LazyKt.lazy(() -> Dispatchers.getMain());

    private LazyMainDispatcher() {
    }
}
