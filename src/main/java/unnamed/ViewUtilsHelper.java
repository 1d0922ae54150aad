package unnamed;

/** Layout arithmetic for centring views. */
public final class ViewUtilsHelper {
    private ViewUtilsHelper() {
    }

    /** Start of a span of length size centred in total (divided by divisor), moved by shift. */
    public static int centerOffset(int total, int size, int divisor, int shift) {
        return (total - size) / divisor + shift;
    }
}
