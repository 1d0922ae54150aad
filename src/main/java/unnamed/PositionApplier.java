/*
 * Kotlin three-argument function that moves an applier by a fixed offset. invoke casts its
 * arguments to Applier, SlotEditor and RememberTracker, rejects any null, calls move(offsetX,
 * offsetY) and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PositionApplier
extends Lambda
implements Function3 {
    public final int offsetX;
    public final int offsetY;

    public PositionApplier(int offsetX, int offsetY) {
        // Arity 3 matches invoke; the slot editor and tracker are only null-checked and never
        // used.
        super(3);
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final Object invoke(Object applier, Object state, Object runtimeState) {
        Applier applier2 = (Applier)applier;
        SlotEditor slotEditor = (SlotEditor)state;
        RememberTracker tracker = (RememberTracker)runtimeState;
        Intrinsics.checkNotNullParameter(applier2, "applier");
        Intrinsics.checkNotNullParameter(slotEditor, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(tracker, "<anonymous parameter 2>");
        applier2.move(this.offsetX, this.offsetY);
        return Unit.INSTANCE;
    }
}
