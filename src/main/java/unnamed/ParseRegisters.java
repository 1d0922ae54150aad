package unnamed;

/** State handed through one parse of a message from bytes: the extensions known to it. */
public final class ParseRegisters {
    public final ExtensionRegistry extensionRegistry;

    public ParseRegisters(ExtensionRegistry extensionRegistry) {
        this.extensionRegistry = extensionRegistry;
    }
}
