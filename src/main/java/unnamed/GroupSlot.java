package unnamed;

/** Where a pending group sits: its index among the groups, its first node, and its node count. */
public final class GroupSlot {
    public int index;
    public int nodeIndex;
    public int nodeCount;

    public GroupSlot(int index, int nodeIndex, int nodeCount) {
        this.index = index;
        this.nodeIndex = nodeIndex;
        this.nodeCount = nodeCount;
    }
}
