package unnamed;

import androidx.compose.ui.platform.ComposeView;

public final class ComposableCallLambda extends LambdaBase implements TwoArgFunction {
    public final Object block;
    public final int changed;
    public final int kind;

    public ComposableCallLambda(int changed, int kind, Object block) {
        super(2);
        this.kind = kind;
        this.block = block;
        this.changed = changed;
    }

    public final void invokeComposable(Composer composer, int flags) {
        int changedBits;
        switch (this.kind) {
            case 0:
                changedBits = this.changed;
                Containers.invokeTransform((Transform) this.block, composer, changedBits | 1);
                return;
            case 1:
                int changedValue = this.changed;
                if ((flags & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                ((ComposableBlock) this.block).invoke(changedValue, composer, 0);
                return;
            case 2:
                int updateChangedFlags = MutableStateFactory.updateChangedFlags(this.changed | 1);
                ComposeHelpers.invokeTriFunction((TriFunction) this.block, composer, updateChangedFlags);
                return;
            case 3:
                int updateChangedFlags2 = MutableStateFactory.updateChangedFlags(this.changed | 1);
                ((ComposeView) this.block).Content(composer, updateChangedFlags2);
                return;
            default:
                int updateChangedFlags3 = MutableStateFactory.updateChangedFlags(this.changed | 1);
                ((ComposableContent) this.block).invoke(composer, updateChangedFlags3);
                return;
        }
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        int intValue = ((Number) changedArg).intValue();
        switch (kind) {
            case 0:
                invokeComposable((Composer) composer, intValue);
                return unit;
            case 1:
                invokeComposable((Composer) composer, intValue);
                return unit;
            case 2:
                invokeComposable((Composer) composer, intValue);
                return unit;
            case 3:
                invokeComposable((Composer) composer, intValue);
                return unit;
            default:
                invokeComposable((Composer) composer, intValue);
                return unit;
        }
    }
}
