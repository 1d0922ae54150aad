package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Applies a composition's nodes to the root layout node of a compose view: the root's children, in order. */
public final class TM0 implements Applier {
    public final LZ root;
    public final List<Object> children = new ArrayList<>();

    public TM0(LZ root) {
        this.root = root;
    }

    @Override
    public void move(int from, int to) {
        this.children.add(to, this.children.remove(from));
        this.root.L(false);
    }

    /** Replaces the root's children with nodes and asks for a new measure. */
    public void replaceAll(List<Object> nodes) {
        this.children.clear();
        this.children.addAll(nodes);
        this.root.L(false);
    }
}
