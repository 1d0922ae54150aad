package unnamed;

/** The extension handlers of the lite runtime and, when it is there, the full one. */
public final class ExtensionSupport {
    public static final ExtensionHandler LITE = new ExtensionHandler();
    public static final ExtensionHandler FULL = RuntimeClasses.load(ExtensionHandler.class, "com.google.protobuf.ExtensionSchemaFull");

    private ExtensionSupport() {
    }
}
