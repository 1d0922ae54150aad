package unnamed;

public
final class EmptyStorageScope extends StorageBackedScope {

    public EmptyStorageScope(ScopeStorage storageManager, Function0 computation) {
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
        super(storageManager, computation);
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }
}
