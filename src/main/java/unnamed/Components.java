package unnamed;

/** The components that deserialized declarations are resolved with. */
public final class Components {
}
