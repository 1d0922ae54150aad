package unnamed;

/** One field error of a backend answer: the field, its name and the error text. */
public final class FieldErrorEntry {
    public final String fieldName;
    public final String name;
    public final String text;

    public FieldErrorEntry(String fieldName, String name, String text) {
        this.fieldName = fieldName;
        this.name = name;
        this.text = text;
    }
}
