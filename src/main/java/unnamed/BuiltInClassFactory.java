package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Makes the JVM-only built-in class kotlin.Cloneable in the package that containerProvider gives for the
 * module.
 */
public final class BuiltInClassFactory {
    public static final Identifier TARGET_NAME = Identifier.identifier("Cloneable");
    public static final ClassId TARGET_CLASS_ID = new ClassId("kotlin", "Cloneable");
    public static final Companion COMPANION = new Companion();

    public final ModuleDescriptor module;
    public final Function1 containerProvider;

    public BuiltInClassFactory(ModuleDescriptor module, Function1 containerProvider) {
        this.module = module;
        this.containerProvider = containerProvider;
    }

    /** The factory's shared part (its names above). */
    public static final class Companion {
    }
}
