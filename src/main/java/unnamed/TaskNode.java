package unnamed;

import java.util.ArrayList;

/** A start or end point of a task: the nodes that follow it (children), and the gap (weight) before it. */
public final class TaskNode implements Element {
    public final GraphTask task;
    public final ArrayList children = new ArrayList();
    public int weight;

    public TaskNode(GraphTask task) {
        this.task = task;
    }
}
