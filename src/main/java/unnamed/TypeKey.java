package unnamed;

/** A type, as the type-checker operations see it. */
public interface TypeKey {
}
