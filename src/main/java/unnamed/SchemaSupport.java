/*
 * Looks up the full protobuf runtime by reflection once, when the class loads, and holds the
 * unknown-field handlers. Each full-runtime value is null when that runtime is not on the
 * classpath.
 */
package unnamed;

/** The full runtime's message class and the unknown-field handlers of the lite and full runtimes. */
public final class SchemaSupport {
    public static final Class FULL_MESSAGE_CLASS = fullMessageClass();
    /**
     * RuntimeClasses.load maps a Boolean argument to the primitive boolean type, so the
     * constructor it looks up takes a single boolean parameter.
     */
    public static final UnknownFieldsHandler FULL_UNKNOWN_FIELDS = RuntimeClasses.load(UnknownFieldsHandler.class, "com.google.protobuf.UnknownFieldSetSchema", false);
    public static final UnknownFieldsHandler FULL_UNKNOWN_FIELDS_PLAIN = RuntimeClasses.load(UnknownFieldsHandler.class, "com.google.protobuf.UnknownFieldSetSchema", true);
    public static final UnknownFieldsHandler LITE_UNKNOWN_FIELDS = new UnknownFieldsHandler();

    private SchemaSupport() {
    }

    private static Class fullMessageClass() {
        try {
            return Class.forName("com.google.protobuf.GeneratedMessageV3");
        } catch (Throwable e) {
            return null;
        }
    }
}
