package unnamed;

/** Creates a new empty collection. */
public interface InstanceFactory {
    Object createCollection();
}
