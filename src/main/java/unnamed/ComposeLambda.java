/*
 * Wraps one of three slot-table edits as a three-argument function that takes an applier, a slot
 * editor and a remember tracker. Kind 0 queues a stored effect, kind 1 inserts a stored array of
 * nodes top-down, and any other kind moves the slot editor to a stored anchor. invoke() casts its
 * arguments and hands them to invokeEffect, which picks the edit by kind and returns nothing;
 * invoke then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ComposeLambda extends Lambda implements Function3 {
    /**
     * Selects the edit. value must match the kind: a Function0 for 0, an Object[] for 1 and an
     * Anchor otherwise, or the cast in invokeEffect fails.
     */
    public final int kind;
    public final Object value;

    public ComposeLambda(int kind, Object value) {
        // An arity of 3 matches the three arguments that invoke() takes.
        super(3);
        this.kind = kind;
        this.value = value;
    }

    public final void invokeEffect(ComposeApplier applier, SlotEditor slots, RememberTracker rememberManager) {
        switch (kind) {
            case 0:
                // Arguments that a kind does not use are still null-checked, so every kind rejects
                // null in any of the three positions.
                Intrinsics.checkNotNullParameter(applier, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(slots, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(rememberManager, "rememberManager");
                Function0 effect = (Function0) this.value;
                Intrinsics.checkNotNullParameter(effect, "effect");
                // The effect is only appended to the tracker's effects list here; it is not run.
                rememberManager.effects.add(effect);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(applier, "applier");
                Intrinsics.checkNotNullParameter(slots, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(rememberManager, "<anonymous parameter 2>");
                Object[] objArr = (Object[]) this.value;
                int length = objArr.length;
                // Nodes are inserted in array order, each through insertTopDown; an empty array
                // inserts nothing.
                for (int i = 0; i < length; i++) {
                    applier.insertTopDown(objArr[i]);
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(applier, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(slots, "slots");
                Intrinsics.checkNotNullParameter(rememberManager, "<anonymous parameter 2>");
                Anchor anchor = (Anchor) this.value;
                Intrinsics.checkNotNullParameter(anchor, "anchor");
                // The anchor is first turned into its current index in the slot table, and the
                // editor then moves to that index.
                slots.moveTo(slots.anchorIndex(anchor));
        }
    }

    @Override
    public final Object invoke(final Object applier, final Object slots, Object rememberManager) {
        final Unit unit = Unit.INSTANCE;
        // All three cases make the same call, because invokeEffect makes the real choice by kind.
        switch (kind) {
            case 0: {
                invokeEffect((ComposeApplier) applier, (SlotEditor) slots, (RememberTracker) rememberManager);
                return unit;
            }
            case 1: {
                invokeEffect((ComposeApplier) applier, (SlotEditor) slots, (RememberTracker) rememberManager);
                return unit;
            }
            default: {
                invokeEffect((ComposeApplier) applier, (SlotEditor) slots, (RememberTracker) rememberManager);
                return unit;
            }
        }
    }
}
