package unnamed;

/** Gives a readable description of a class (EnumNameMapper.appendClassName). */
public interface ClassDescriber {
    String describe(Class type);
}
