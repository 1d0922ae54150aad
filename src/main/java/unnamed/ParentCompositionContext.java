package unnamed;

/** The composition context a composition runs under: the recomposer that drives it and its parent's locals. */
public class ParentCompositionContext {
    public final java.util.Map<CompositionLocalKey, Object> locals;

    public ParentCompositionContext(java.util.Map<CompositionLocalKey, Object> locals) {
        this.locals = locals;
    }
}
