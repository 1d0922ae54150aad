package unnamed;

/** A task of a task graph, from its start node to its end node, taking duration() to run. */
public class GraphTask implements Element {
    public final TaskNode startNode = new TaskNode(this);
    public final TaskNode endNode = new TaskNode(this);
    public long length;

    public long duration() {
        return length;
    }
}
