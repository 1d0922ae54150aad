package unnamed;

/** The member scope of a class that the reflection code makes itself (no class file declares it). */
public final class SyntheticScope {
    public final StorageManager storage;
    public final SyntheticClass owner;

    public SyntheticScope(StorageManager storage, SyntheticClass owner) {
        this.storage = storage;
        this.owner = owner;
    }
}
