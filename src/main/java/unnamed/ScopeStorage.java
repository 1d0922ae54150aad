package unnamed;

/** The storage manager that a StorageBackedScope keeps its computed values in. */
public interface ScopeStorage {
}
