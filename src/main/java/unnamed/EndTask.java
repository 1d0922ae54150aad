package unnamed;

/** A task where every path of the graph that reaches it ends. */
public final class EndTask extends GraphTask {
}
