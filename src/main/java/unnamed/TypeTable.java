package unnamed;

/** The table of types that Kotlin metadata refers to by index. */
public interface TypeTable {
}
