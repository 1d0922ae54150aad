package unnamed;

/** Supplies a new container instance. */
public interface Handler2 {
    Object t();
}
