package unnamed;

/** A named constant with its ordinal and an int value (e.g. the document side an upload is for). */
public abstract class ByteArrayProvider {
    public final String name;
    public final int ordinal;
    public final int value;

    protected ByteArrayProvider(String name, int ordinal, int value) {
        this.name = name;
        this.ordinal = ordinal;
        this.value = value;
    }

    @Override
    public String toString() {
        return name;
    }
}
