package unnamed;

import java.util.Map;

/** An annotation of a built-in annotation class, with its argument values by parameter name. */
public final class BuiltInAnnotation {
    public final KotlinBuiltIns builtIns;
    public final FqName fqName;
    public final Map allValueArguments;
    public final boolean forcePropagationDeprecationToOverrides;

    public BuiltInAnnotation(KotlinBuiltIns builtIns, FqName fqName, Map allValueArguments, boolean forcePropagationDeprecationToOverrides) {
        this.builtIns = builtIns;
        this.fqName = fqName;
        this.allValueArguments = allValueArguments;
        this.forcePropagationDeprecationToOverrides = forcePropagationDeprecationToOverrides;
    }
}
