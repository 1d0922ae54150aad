package unnamed;

/** Converter that loads its models through another converter (the Uri to InputStream one). */
public final class ObjectConverter implements Converter {
    public final Converter delegate;
    public final int kind;

    public ObjectConverter(Converter delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }
}
