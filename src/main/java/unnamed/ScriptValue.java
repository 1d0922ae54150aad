package unnamed;

/** A value of the script evaluator. */
public class ScriptValue {
    public static final ScriptValue TRUE_VALUE = new ScriptValue(Boolean.TRUE);
    public static final ScriptValue FALSE_VALUE = new ScriptValue(Boolean.FALSE);

    public final Object value;

    public ScriptValue(Object value) {
        this.value = value;
    }

    /** The value as a string ("null" for no value). */
    public String asString() {
        return String.valueOf(value);
    }
}
