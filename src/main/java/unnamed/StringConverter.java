package unnamed;

/** Converter of string models (kind picks the data type). */
public final class StringConverter implements Converter {
    public final int kind;

    public StringConverter(int kind) {
        this.kind = kind;
    }
}
