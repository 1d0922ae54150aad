/*
 * Holds the package name, storage manager, module, serialized package message and version info for
 * one package of Kotlin built-ins, all set once in the constructor, with no logic of its own.
 */
package unnamed;

/** The Kotlin built-ins of one package, loaded from their serialized form. */
public final class BuiltInsDefinition {
    public final FqName fqName;
    public final StorageManager storageManager;
    public final ModuleDescriptor module;
    public final BuiltInsMessage message;
    public final VersionInfo version;

    public BuiltInsDefinition(FqName fqName, StorageManager storageManager, ModuleDescriptor module, BuiltInsMessage message, VersionInfo version) {
        this.fqName = fqName;
        this.storageManager = storageManager;
        this.module = module;
        this.message = message;
        this.version = version;
    }
}
