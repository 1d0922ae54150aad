package unnamed;

import android.graphics.Path;

import androidx.core.graphics.PathParser;

/**
 * One command of a vector path's data (a verb with its numbers), as PathParser reads it.
 */
public final class PathNode {
    public final PathParser.PathDataNode node;

    public PathNode(PathParser.PathDataNode node) {
        this.node = node;
    }

    /** Appends the commands of nodes, in order, to path. */
    public static void verbsToPath(PathNode[] nodes, Path path) {
        PathParser.PathDataNode[] dataNodes = new PathParser.PathDataNode[nodes.length];
        for (int i = 0; i < nodes.length; i++) {
            dataNodes[i] = nodes[i].node;
        }
        PathParser.PathDataNode.nodesToPath(dataNodes, path);
    }
}
