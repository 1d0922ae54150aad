package unnamed;

/** An instance with no content (EmptyDefaults.defaultInstance). */
public final class EmptyInstance {
}
