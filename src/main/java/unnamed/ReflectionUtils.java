package unnamed;

/** Checks on reflection types. */
public final class ReflectionUtils {
    private ReflectionUtils() {
    }

    /** True when type has itself as one of its arguments, so hashing its arguments would not end. */
    public static boolean isRecursive(CachedEntity type) {
        for (Object child : type.getChildren()) {
            if (child instanceof TypeArgument) {
                TypeArgument argument = (TypeArgument) child;
                if (!argument.isStarProjection() && argument.getType() == type) {
                    return true;
                }
            }
        }
        return false;
    }
}
