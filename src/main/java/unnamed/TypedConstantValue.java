package unnamed;

/** A constant value (of an annotation argument or a const property); its type comes from the module. */
public abstract class TypedConstantValue {
    public final int value;

    public TypedConstantValue(int value) {
        this.value = value;
    }

    /** The value's type in module. */
    public abstract CachedEntity a(ModuleDescriptor module);
}
