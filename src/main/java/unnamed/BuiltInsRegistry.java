package unnamed;

/** Registers the protocol extensions the serialized Kotlin built-ins use. */
public final class BuiltInsRegistry {
    private BuiltInsRegistry() {
    }

    public static void register(ExtensionRegistry registry) {
        registry.add(BuiltInsMessage.class, BuiltInsMessage.PACKAGE_FQ_NAME);
    }
}
