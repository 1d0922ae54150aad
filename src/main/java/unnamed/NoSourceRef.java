package unnamed;

/** The source of something whose origin is not known. */
public final class NoSourceRef implements SourceRef {
    @Override
    public String toString() {
        return "NO_SOURCE";
    }
}
