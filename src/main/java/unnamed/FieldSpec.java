package unnamed;

/** A field set given by five string values, in order. */
public final class FieldSpec {
    public final String[] values;

    private FieldSpec(String[] values) {
        this.values = values;
    }

    public static FieldSpec of(String first, String second, String third, String fourth, String fifth) {
        return new FieldSpec(new String[]{first, second, third, fourth, fifth});
    }
}
