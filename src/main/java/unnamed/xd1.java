package unnamed;

/** A specification type that ExtendedSpec extends. */
public interface xd1 {
}
