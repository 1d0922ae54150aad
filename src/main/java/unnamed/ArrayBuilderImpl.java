package unnamed;

/** Renamed copy of the immutable list's builder (Guava's ImmutableList.Builder), written from its callers in BackgroundTask. */
public final class ArrayBuilderImpl extends ArrayBuilder {
    public ArrayBuilderImpl(int capacity) {
        super(capacity);
    }
}
