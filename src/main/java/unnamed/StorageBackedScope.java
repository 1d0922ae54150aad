package unnamed;

import kotlin.jvm.functions.Function0;

/** A scope whose content the computation gives, kept in the storage manager; subclasses say whether it is empty. */
public abstract class StorageBackedScope {
    public final ScopeStorage storageManager;
    public final Function0 computation;

    public StorageBackedScope(ScopeStorage storageManager, Function0 computation) {
        this.storageManager = storageManager;
        this.computation = computation;
    }

    public abstract boolean isEmpty();
}
