package unnamed;

/** Joins and leaves an ItemStateRegistry's observers. */
public interface ItemStateListener {
    void register();

    void unregister();
}
