package unnamed;

/** Resolves the string and qualified-name indexes of Kotlin metadata. */
public interface NameResolver {
    String getString(int index);

    ClassId getClassId(int index);
}
