package unnamed;

/** Adjusts the built-in classes of a module for the JVM; a is that module. */
public final class JvmBuiltInsCustomizer {
    public final ModuleDescriptor a;

    public JvmBuiltInsCustomizer(ModuleDescriptor a) {
        this.a = a;
    }
}
