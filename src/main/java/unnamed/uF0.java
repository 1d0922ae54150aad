package unnamed;

/** A source that a DocumentMapper maps to a Resolver. */
public interface uF0 {
}
