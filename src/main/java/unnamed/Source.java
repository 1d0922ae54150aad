package unnamed;

/** A source type that ExtendedSource extends. */
public interface Source {
}
