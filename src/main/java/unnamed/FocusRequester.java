/*
 * Declares a single focus request that returns a boolean, with FOCUS_NONE fixed at zero.
 */
package unnamed;

public interface FocusRequester {
    public static final int FOCUS_NONE = 0;

    boolean requestFocus();
}
