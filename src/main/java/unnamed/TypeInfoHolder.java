package unnamed;

/** A type or class declaration that has a ClassifierInfo. */
public interface TypeInfoHolder {
    ClassifierInfo getTypeInfo();
}
