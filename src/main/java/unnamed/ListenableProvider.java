package unnamed;

/** Provides a value, which may become available only later. */
public interface ListenableProvider {
    /** The value, or null while it is not available. */
    Object get();
}
