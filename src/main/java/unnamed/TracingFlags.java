package unnamed;

/** The level of detail that detector tasks trace at. */
public final class TracingFlags {
    public static int level;
}
