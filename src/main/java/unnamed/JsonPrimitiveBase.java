package unnamed;

/** Base of the JSON primitive values (string, number or boolean literals), read back as their text. */
public abstract class JsonPrimitiveBase {
    /** The literal's text, without quotes. */
    public abstract String stringValue();
}
