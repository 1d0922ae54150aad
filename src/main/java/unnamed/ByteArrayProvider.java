package unnamed;

/** A named constant (such as a document side) that an upload sends by name. */
public abstract class ByteArrayProvider {
    public final String name;
    public final int ordinal;
    public final int value;

    public ByteArrayProvider(String name, int ordinal, int value) {
        this.name = name;
        this.ordinal = ordinal;
        this.value = value;
    }

    @Override
    public String toString() {
        return name;
    }
}
