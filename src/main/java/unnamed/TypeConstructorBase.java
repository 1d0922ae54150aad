package unnamed;

/** A type constructor whose supertypes are computed once, on first use. */
public abstract class TypeConstructorBase implements TypeConstructor {
}
