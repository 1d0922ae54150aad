package unnamed;

/** A constant value (of an annotation argument or a const property); its type comes from the module. */
public abstract class SR {
    public final int value;

    public SR(int value) {
        this.value = value;
    }

    /** The value's type in module. */
    public abstract CachedEntity a(ModuleDescriptor module);
}
