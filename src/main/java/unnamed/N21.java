package unnamed;

/**
 * Shared easing curves.
 */
public final class N21 {
    /** Fast-out-slow-in. */
    public static final Easing c = EasingDefaults.defaultEasing;

    private N21() {
    }
}
