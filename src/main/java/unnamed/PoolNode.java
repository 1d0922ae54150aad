package unnamed;

/** A node held by a pooled entry; declares no members of its own. */
public class PoolNode {
}
