package unnamed;

/** A result handed out by a ResultProvider; declares no members of its own. */
public interface ProvidedResult {
}
