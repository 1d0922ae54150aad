package unnamed;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

/**
 * The process's flags: each flag made so far, the values registered for them by name, and the
 * supplier of the flag values group.
 */
public final class FlagRegistry {
    public static final List flags = new CopyOnWriteArrayList();
    public static final FlagRegistry INSTANCE = new FlagRegistry();

    public final ConcurrentHashMap values = new ConcurrentHashMap();
    public final Supplier<FlagSource> supplier = () -> FlagValues.INSTANCE;
}
