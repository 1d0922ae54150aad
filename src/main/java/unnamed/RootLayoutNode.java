package unnamed;

/** The root layout node of a compose view. */
public final class RootLayoutNode extends ComposeLayoutNode {
    /** Marks the node for a new measure; forced also re-places its children. */
    @Override
    public void L(boolean force) {
        this.F.c = true;
        if (force) {
            this.F.k.p = true;
        }
    }
}
