package unnamed;

/** Kind of constant a ValueList holds; the wire number is the ordinal. */
public enum ValueType {
    BYTE, CHAR, SHORT, INT, LONG, FLOAT, DOUBLE, BOOLEAN, STRING, CLASS, ENUM, ANNOTATION, ARRAY;

    public int getNumber() {
        return ordinal();
    }

    /** The type with the given wire number, or null for an unknown number. */
    public static ValueType forNumber(int number) {
        ValueType[] values = values();
        return number >= 0 && number < values.length ? values[number] : null;
    }
}
