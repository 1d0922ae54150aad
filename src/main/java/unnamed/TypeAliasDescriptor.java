package unnamed;

/** A Kotlin type alias declaration. */
public interface TypeAliasDescriptor extends ClassifierDescriptor {
}
