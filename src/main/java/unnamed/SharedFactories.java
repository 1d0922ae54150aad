package unnamed;

/** Lookups of declarations. */
public final class SharedFactories {
    private SharedFactories() {
    }

    /** The parameter named name of an annotation class, found among the members of its type, or null. */
    public static TypedDescriptor findClass(Identifier name, ClassDescriptor annotationClass) {
        if (annotationClass == null) {
            return null;
        }
        for (Object member : annotationClass.getDefaultType().getMetadata().getContributedVariables(name, NoLookupLocation.FROM_REFLECTION)) {
            if (member instanceof TypedDescriptor) {
                return (TypedDescriptor) member;
            }
        }
        return null;
    }
}
