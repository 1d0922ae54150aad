package unnamed;

/**
 * Packed layout constraints: minWidth, maxWidth, minHeight and maxHeight in 16 bits each, from the low bits up;
 * 0xFFFF stands for no upper bound.
 */
public final class PackedConstraints {
    public static final int INFINITY = 0xFFFF;

    private PackedConstraints() {
    }

    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return (minWidth & 0xFFFFL) | (maxWidth & 0xFFFFL) << 16 | (minHeight & 0xFFFFL) << 32 | (maxHeight & 0xFFFFL) << 48;
    }

    private static int part(long constraints, int index) {
        return (int) (constraints >>> (16 * index) & 0xFFFFL);
    }

    private static int constrain(int value, int min, int max) {
        return Math.max(min, max == INFINITY ? value : Math.min(value, max));
    }

    /** width kept within the constraints' width bounds. */
    public static int i(int width, long constraints) {
        return constrain(width, part(constraints, 0), part(constraints, 1));
    }

    /** height kept within the constraints' height bounds. */
    public static int h(int height, long constraints) {
        return constrain(height, part(constraints, 2), part(constraints, 3));
    }
}
