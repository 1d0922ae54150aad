package unnamed;

/** A type that stands for a type parameter and says what a substitution for it becomes. */
public interface SubstitutableType {
    /** The type that replacement becomes in place of this one. */
    UnwrappedType refine(CachedEntity replacement);

    boolean isDefinitelyNotNull();
}
