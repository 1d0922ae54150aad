package unnamed;

/** The serialized package fragment of the Kotlin built-ins (a protocol message), read by its parser. */
public abstract class BuiltInsMessage extends MessageLite3 {
    /** Field number of the package's fully qualified name extension. */
    public static final int PACKAGE_FQ_NAME = 151;
    public static final SwitchedFactory parser = new SwitchedFactory(28);
}
