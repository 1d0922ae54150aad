package unnamed;

/** A layout node: E is its modifier chain, F its measure/layout delegate. */
public abstract class ComposeLayoutNode {
    public final Chain E = new Chain();
    public final Delegate F = new Delegate();

    /** Requests a new measure of this node (forced when the argument is true). */
    public abstract void L(boolean force);

    /** Whether the node's graphics layer must be drawn again. */
    public boolean layerInvalid;

    public void invalidateLayer() {
        this.layerInvalid = true;
    }

    /** The modifier chain; f is its head node. */
    public static final class Chain {
        public ModifierChainNode f;
    }

    /** Measure/layout delegate: c marks a pending measure, k the measure pass, l the optional lookahead pass. */
    public static final class Delegate {
        public boolean c;
        public final MeasurePass k = new MeasurePass();
        public LookaheadPass l;
    }

    /** Measure pass; p marks its children for re-placement. */
    public static final class MeasurePass {
        public boolean p;
    }

    /** Lookahead pass; m marks its children for re-placement. */
    public static final class LookaheadPass {
        public boolean m;
    }
}
