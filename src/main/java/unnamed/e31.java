package unnamed;

/** The state of a load that failed: false, for good. */
public final class e31 {
    public static final oQ a = new oQ(false);
}
