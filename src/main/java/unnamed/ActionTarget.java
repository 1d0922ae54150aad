package unnamed;

/** Animation target that applies a frame setting given by marker name. */
public interface ActionTarget {
    /** Applies the marker as the start frame. */
    void dispatchPrimary(String value);

    /** Applies the marker as the end frame. */
    void dispatchSecondary(String value);

    /** Applies the marker as both start and end frames. */
    void dispatchFallback(String value);

    /** Draws the animation again. */
    void invalidateSelf();
}
