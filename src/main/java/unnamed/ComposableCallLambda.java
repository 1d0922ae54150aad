/*
 * Composable function object that routes a call to one of five targets chosen by kind: 0 draws a
 * BoxLayout, 1 runs a ComposableBlock with its own skip check, 2 invokes a three-argument
 * function, 3 renders a ComposeView's content, and any other value renders a ContentLambda. The
 * block field holds the target and is cast according to kind, so kind and block type must match or
 * the cast throws. The changed value is passed through as the target's change flags.
 */
package unnamed;

import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ComposableCallLambda extends Lambda implements Function2 {
    public final Object block;
    public final int changed;
    public final int kind;

    public ComposableCallLambda(int changed, int kind, Object block) {
        super(2);
        this.kind = kind;
        this.block = block;
        this.changed = changed;
    }

    public final void invokeComposable(UiComposer composer, int flags) {
        int changedBits;
        switch (this.kind) {
            case 0:
                changedBits = this.changed;
                BoxLayout.draw((Transform) this.block, composer, changedBits | 1);
                return;
            case 1:
                int changedValue = this.changed;
                // Kind 1 skips only when the masked flag bits equal 2 and the composer reports it
                // is skipping. For example, flags 2 gives 2 & 11 = 2 and may skip, while flags 3
                // gives 3 and always runs the block.
                if ((flags & 11) == 2) {
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                ((ComposableBlock) this.block).invoke(changedValue, composer, 0);
                return;
            case 2:
                // Kinds 2 to 4 set the low bit of changed before normalizing it with
                // updateChangedFlags; kind 0 sets the same bit but passes it unnormalized.
                int updateChangedFlags = MutableStateFactory.updateChangedFlags(this.changed | 1);
                ComposeHelpers.invokeTriFunction((Function3) this.block, composer, updateChangedFlags);
                return;
            case 3:
                int updateChangedFlags2 = MutableStateFactory.updateChangedFlags(this.changed | 1);
                ((ComposeView) this.block).Content(composer, updateChangedFlags2);
                return;
            default:
                int updateChangedFlags3 = MutableStateFactory.updateChangedFlags(this.changed | 1);
                ((ContentLambda) this.block).render(composer, updateChangedFlags3);
                return;
        }
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        // Every branch below does the same thing: it unboxes the second argument as an int and
        // forwards it. A non-Number argument throws ClassCastException.
        int intValue = ((Number) changedArg).intValue();
        switch (kind) {
            case 0:
                invokeComposable((UiComposer) composer, intValue);
                return unit;
            case 1:
                invokeComposable((UiComposer) composer, intValue);
                return unit;
            case 2:
                invokeComposable((UiComposer) composer, intValue);
                return unit;
            case 3:
                invokeComposable((UiComposer) composer, intValue);
                return unit;
            default:
                invokeComposable((UiComposer) composer, intValue);
                return unit;
        }
    }
}
