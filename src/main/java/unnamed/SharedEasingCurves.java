/*
 * Exposes EasingDefaults.defaultEasing as the constant c; the private constructor blocks
 * instantiation.
 */
package unnamed;

/**
 * Shared easing curves.
 */
public final class SharedEasingCurves {
    /** Fast-out-slow-in. */
    public static final Easing c = EasingDefaults.defaultEasing;

    private SharedEasingCurves() {
    }
}
