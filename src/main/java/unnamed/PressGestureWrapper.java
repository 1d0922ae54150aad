/*
 * Wraps a non-null press event as a Gesture; construction fails when the event is null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PressGestureWrapper implements Gesture {
    public final PressEvent press;

    public PressGestureWrapper(PressEvent press) {
        Intrinsics.checkNotNullParameter(press, "press");
        this.press = press;
    }
}
