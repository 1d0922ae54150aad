/*
 * Storage-backed scope that rejects a null storage manager once the super constructor has run, and
 * always reports itself as non-empty.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public
final class EmptyStorageScope extends StorageBackedScope {

    public EmptyStorageScope(ScopeStorage storageManager, Function0 computation) {
        super(storageManager, computation);
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
    }

    /**
     * Fixed at false whatever the computation produces.
     */
    @Override
    public final boolean isEmpty() {
        return false;
    }
}
