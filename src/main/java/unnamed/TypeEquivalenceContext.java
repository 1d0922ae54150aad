/*
 * Implements the type operations by casting each type to CachedEntity. Its children serve as type
 * arguments, its key as the constructor, its expanded flag as nullability and its owner as the
 * unwrapped type. Bounds are read directly from TypeBounds. Passing a type that is not a
 * CachedEntity throws ClassCastException.
 */
package unnamed;

/** The type-system operations over the reflection types (CachedEntity and its subclasses). */
public class TypeEquivalenceContext implements TypeOperations {
    public static final TypeEquivalenceContext DEFAULT = new TypeEquivalenceContext();

    @Override
    public int argumentCount(ResolvedType type) {
        return ((CachedEntity) type).getChildren().size();
    }

    @Override
    public boolean isMarkedNullable(ResolvedType type) {
        return ((CachedEntity) type).isExpanded();
    }

    @Override
    public ResolvedType asDefinitelyNotNull(ResolvedType type) {
        // A type without the definitely-not-null marker gives null rather than a converted type.
        return type instanceof DefinitelyNotNullMarker ? type : null;
    }

    @Override
    public TypeConstructor constructorOf(ResolvedType type) {
        return ((CachedEntity) type).getKey();
    }

    @Override
    public boolean sameConstructor(TypeConstructor first, TypeConstructor second) {
        return first.equals(second);
    }

    @Override
    public boolean identicalArguments(ResolvedType first, ResolvedType second) {
        // This compares the two lists by identity, not by content, so equal but separate lists
        // give false.
        return ((CachedEntity) first).getChildren() == ((CachedEntity) second).getChildren();
    }

    @Override
    public TypeArgument argumentAt(ResolvedType type, int index) {
        // Each child is cast to TypeArgument, and index must be below argumentCount.
        return (TypeArgument) ((CachedEntity) type).getChildren().get(index);
    }

    @Override
    public boolean isStarProjection(TypeArgument argument) {
        return argument.isStarProjection();
    }

    @Override
    public Variance varianceOf(TypeArgument argument) {
        return argument.getProjectionKind();
    }

    @Override
    public TypeKey typeOf(TypeArgument argument) {
        return argument.getType().unwrap();
    }

    @Override
    public FilterDelegate asSimpleType(TypeKey type) {
        UnwrappedType unwrapped = ((CachedEntity) type).getOwner();
        // Returns null when the owner is any other kind of unwrapped type; asBounds below works
        // the same way for TypeBounds.
        return unwrapped instanceof FilterDelegate ? (FilterDelegate) unwrapped : null;
    }

    @Override
    public TypeBounds asBounds(TypeKey type) {
        UnwrappedType unwrapped = ((CachedEntity) type).getOwner();
        return unwrapped instanceof TypeBounds ? (TypeBounds) unwrapped : null;
    }

    @Override
    public ResolvedType lowerBound(TypeBounds bounds) {
        return bounds.lowerBound;
    }

    @Override
    public ResolvedType upperBound(TypeBounds bounds) {
        return bounds.upperBound;
    }
}
