package unnamed;

import kotlin.jvm.functions.Function1;

/** Creates the lazily computed values of the Kotlin reflection descriptors. */
public interface StorageManager {
    /** A function computing its value for each key once, with compute. */
    MemoizedLookup createMemoizedFunction(Function1 compute);
}
