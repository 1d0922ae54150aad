package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Applies a composition's nodes to the root layout node of a compose view: the root's children, in order. */
public final class RootLayoutNodeApplier implements Applier {
    public final ComposeLayoutNode root;
    public final List<Object> children = new ArrayList<>();

    public RootLayoutNodeApplier(ComposeLayoutNode root) {
        this.root = root;
    }

    @Override
    public void move(int from, int to) {
        this.children.add(to, this.children.remove(from));
        this.root.L(false);
    }

    /** The root's children take node in at index as it is made. */
    @Override
    public void insertTopDown(int index, Object node) {
        this.children.add(index, node);
        this.root.L(false);
    }

    /** Nodes are inserted top-down only; a bottom-up insert of a node already in place does nothing. */
    @Override
    public void insertBottomUp(Object node) {
    }

    /** Replaces the root's children with nodes and asks for a new measure. */
    public void replaceAll(List<Object> nodes) {
        this.children.clear();
        this.children.addAll(nodes);
        this.root.L(false);
    }
}
