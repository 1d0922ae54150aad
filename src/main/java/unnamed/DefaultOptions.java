/*
 * Options value with a shared DEFAULT whose two flags are false and whose mode is 3, built through
 * PathSegment.
 */
package unnamed;

public final class DefaultOptions extends PathSegment {
    public static final DefaultOptions DEFAULT = new DefaultOptions(false, false, 3);

    public DefaultOptions(boolean primaryFlag, boolean secondaryFlag, int mode) {
        super(primaryFlag, secondaryFlag, mode);
    }
}
