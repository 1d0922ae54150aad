/*
 * Static helper that sets an AccessibilityEvent's horizontal and vertical scroll deltas in one
 * call.
 */
package unnamed;

import android.view.accessibility.AccessibilityEvent;

/** AccessibilityEvent calls that API 28 added. */
public final class AccessibilityEventApi28 {
    /**
     * Static members only.
     */
    private AccessibilityEventApi28() {
    }

    public static void setScrollDeltas(AccessibilityEvent event, int deltaX, int deltaY) {
        event.setScrollDeltaX(deltaX);
        event.setScrollDeltaY(deltaY);
    }
}
