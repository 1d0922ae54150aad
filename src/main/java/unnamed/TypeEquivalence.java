/*
 * Structural equality for resolved types through a TypeOperations context, with areTypesEqual and
 * areClassifiersEqual recursing into each other. Simple types are compared by argument count,
 * nullable marking, definitely-not-null form, constructor and then each argument in turn, while
 * types with bounds compare their lower and upper bounds pairwise.
 */
package unnamed;

public abstract class TypeEquivalence {
    public static boolean areTypesEqual(TypeOperations context, ResolvedType resolvedType, ResolvedType resolvedType2) {
        int firstNotNull;
        int secondNotNull;
        // Cheap checks first: differing argument counts or nullable markings rule out equality
        // before any constructor lookup.
        if (context.argumentCount(resolvedType) != context.argumentCount(resolvedType2) || context.isMarkedNullable(resolvedType) != context.isMarkedNullable(resolvedType2)) {
            return false;
        }
        // Each flag is 1 when asDefinitelyNotNull returns null and 0 otherwise; the two types must
        // agree on it.
        if (context.asDefinitelyNotNull(resolvedType) == null) {
            firstNotNull = 1;
        } else {
            firstNotNull = 0;
        }
        if (context.asDefinitelyNotNull(resolvedType2) == null) {
            secondNotNull = 1;
        } else {
            secondNotNull = 0;
        }
        if (firstNotNull == secondNotNull) {
            if (!context.sameConstructor(context.constructorOf(resolvedType), context.constructorOf(resolvedType2))) {
                return false;
            }
            // identicalArguments is only a shortcut; when it fails each argument pair is still
            // compared one by one.
            if (context.identicalArguments(resolvedType, resolvedType2)) {
                return true;
            }
            int count = context.argumentCount(resolvedType);
            for (int index = 0; index < count; index++) {
                TypeArgument argument = context.argumentAt(resolvedType, index);
                TypeArgument argument2 = context.argumentAt(resolvedType2, index);
                // A star projection matches only another star projection, and two stars need no
                // further check.
                if (context.isStarProjection(argument) != context.isStarProjection(argument2)) {
                    return false;
                }
                if (!context.isStarProjection(argument)) {
                    // Non-star arguments must share variance and have equal types, compared
                    // recursively, e.g. List<out A> against List<in A> fails on variance alone.
                    if (context.varianceOf(argument) != context.varianceOf(argument2) || !areClassifiersEqual(context, context.typeOf(argument), context.typeOf(argument2))) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    public static boolean areClassifiersEqual(TypeOperations context, TypeKey typeKey, TypeKey typeKey2) {
        // Identity short-circuits, which also ends recursion on shared subtrees.
        if (typeKey == typeKey2) {
            return true;
        }
        FilterDelegate simple = context.asSimpleType(typeKey);
        FilterDelegate simple2 = context.asSimpleType(typeKey2);
        // When both sides are simple types they are compared fully; otherwise the bounds lookups
        // below decide.
        if (simple != null && simple2 != null) {
            return areTypesEqual(context, simple, simple2);
        }
        TypeBounds bounds = context.asBounds(typeKey);
        TypeBounds bounds2 = context.asBounds(typeKey2);
        if (bounds == null || bounds2 == null) {
            return false;
        }
        // Both the lower and the upper bounds must match.
        return areTypesEqual(context, context.lowerBound(bounds), context.lowerBound(bounds2)) && areTypesEqual(context, context.upperBound(bounds), context.upperBound(bounds2));
    }
}
