package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Puts modifier on the UiNode a composer emitted last; invoked with a ContentWrapper, the composer and change flags. */
public final class ModifierMaterializer implements Function3 {
    public final Transform modifier;

    public ModifierMaterializer(Transform modifier) {
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object wrapper, Object composer, Object changed) {
        ((UiNode) ((ContentWrapper) wrapper).composer.lastNode).modifier = this.modifier;
        return Unit.INSTANCE;
    }
}
