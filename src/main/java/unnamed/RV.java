package unnamed;

/** Adjusts the built-in classes of a module for the JVM; a is that module. */
public final class RV {
    public final ModuleDescriptor a;

    public RV(ModuleDescriptor a) {
        this.a = a;
    }
}
