package unnamed;

import androidx.core.graphics.PathParser;

/**
 * A path of a vector drawing: its commands and its fill type (0 non-zero winding, 1 even-odd).
 */
public abstract class VectorPath extends VectorNode {
    public PathNode[] nodes;
    public int fillType;

    public VectorPath() {
    }

    /** A copy with its own copy of the commands. */
    public VectorPath(VectorPath copy) {
        this.name = copy.name;
        this.fillType = copy.fillType;
        if (copy.nodes != null) {
            this.nodes = new PathNode[copy.nodes.length];
            PathParser.PathDataNode[] source = new PathParser.PathDataNode[copy.nodes.length];
            for (int i = 0; i < source.length; i++) {
                source[i] = copy.nodes[i].node;
            }
            PathParser.PathDataNode[] copied = PathParser.deepCopyNodes(source);
            for (int i = 0; i < copied.length; i++) {
                this.nodes[i] = new PathNode(copied[i]);
            }
        }
    }
}
