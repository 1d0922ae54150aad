/*
 * Each setContent call composes content under a lock shared by all compositions, then hands the
 * applier every node that pass emitted.
 */
package unnamed;

/** A composition under parent whose nodes applier puts into a compose view: setContent composes content. */
public final class UiCompositionImpl implements ContentHost {
    public final ParentCompositionContext parent;
    public final RootLayoutNodeApplier applier;

    public UiCompositionImpl(ParentCompositionContext parent, RootLayoutNodeApplier applier) {
        this.parent = parent;
        this.applier = applier;
    }

    @Override
    public void setContent(ContentLambda content) {
        synchronized (CompositionLock.a) {
            // A new composer per call makes every pass an inserting first pass; without a parent,
            // every composition local reads its default value.
            UiComposerImpl composer = new UiComposerImpl(this.parent != null ? this.parent.locals : java.util.Collections.emptyMap());
            composer.applier = this.applier;
            content.render(composer, 0);
            this.applier.replaceAll(composer.nodes);
        }
    }
}
