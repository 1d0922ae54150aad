package unnamed;

/** Marks a value as the default one (Defaults.defaultInstance). */
public final class DefaultMarker {
}
