package unnamed;

/**
 * A byte string made of a left and a right piece, in that order. Its bytes are the two pieces
 * joined; the pieces and the tree depth are kept for rebalancing.
 */
public class RopeByteString extends ByteStringLike {
    /**
     * minLengthByDepth[d] is the least length a balanced rope of depth d has: the Fibonacci
     * numbers 1, 1, 2, 3, 5, ... up to the largest int, ending with Integer.MAX_VALUE.
     */
    public static final int[] minLengthByDepth;

    static {
        java.util.ArrayList<Integer> lengths = new java.util.ArrayList<>();
        int a = 1;
        int b = 1;
        while (b > 0) {
            lengths.add(a);
            int next = a + b;
            a = b;
            b = next;
        }
        lengths.add(Integer.MAX_VALUE);
        minLengthByDepth = new int[lengths.size()];
        for (int i = 0; i < minLengthByDepth.length; i++) {
            minLengthByDepth[i] = lengths.get(i);
        }
    }

    public final ByteStringLike left;
    public final ByteStringLike right;
    public final int totalLength;
    public final int treeDepth;

    public RopeByteString(ByteStringLike left, ByteStringLike right) {
        super(left.concat(right).toByteArray());
        this.left = left;
        this.right = right;
        this.totalLength = left.size() + right.size();
        this.treeDepth = Math.max(depthOf(left), depthOf(right)) + 1;
    }

    private static int depthOf(ByteStringLike piece) {
        return piece instanceof RopeByteString ? ((RopeByteString) piece).treeDepth : 0;
    }

    /** Balanced when the length reaches the minimum for the tree's depth. */
    @Override
    public boolean isBalanced() {
        return this.treeDepth >= minLengthByDepth.length || this.totalLength >= minLengthByDepth[this.treeDepth];
    }
}
