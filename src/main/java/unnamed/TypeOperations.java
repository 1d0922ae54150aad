package unnamed;

/** The type-system operations that type comparisons use. */
public interface TypeOperations {
    int argumentCount(ResolvedType type);

    boolean isMarkedNullable(ResolvedType type);

    /** type itself when it is definitely not null, else null. */
    ResolvedType asDefinitelyNotNull(ResolvedType type);

    TypeConstructor constructorOf(ResolvedType type);

    boolean sameConstructor(TypeConstructor first, TypeConstructor second);

    /** True when both types share the very same argument list. */
    boolean identicalArguments(ResolvedType first, ResolvedType second);

    TypeArgument argumentAt(ResolvedType type, int index);

    boolean isStarProjection(TypeArgument argument);

    Variance varianceOf(TypeArgument argument);

    TypeKey typeOf(TypeArgument argument);

    /** The type as a simple type, or null when it is flexible. */
    FilterDelegate asSimpleType(TypeKey type);

    /** The type as a flexible type, or null when it is simple. */
    TypeBounds asBounds(TypeKey type);

    ResolvedType lowerBound(TypeBounds bounds);

    ResolvedType upperBound(TypeBounds bounds);
}
