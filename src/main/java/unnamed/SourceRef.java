package unnamed;

/**
 * Where a declaration or annotation comes from; NONE when that is not known.
 */
public interface SourceRef {
    NoSourceRef NONE = new NoSourceRef();
}
