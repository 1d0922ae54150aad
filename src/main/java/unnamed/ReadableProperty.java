package unnamed;

/** A property whose value can be read without arguments (a top-level or bound property). */
public interface ReadableProperty {
}
