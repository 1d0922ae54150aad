package unnamed;

/** A node bringing children into view: e queues the requests, k is the container size. */
public abstract class BringIntoViewScrollNode {
    public final Requests e = new Requests();
    public long k;
    public boolean j;
    public final Animation m = new Animation();

    /** The offset that moves rect into a container of the given size (zero when already visible). */
    public abstract long h(BringIntoViewBounds rect, long containerSize);

    /** The bounds of the child currently focused, or null. */
    public abstract BringIntoViewBounds c();

    /** The offset that the scroll animation still has to cover for the focused child. */
    public static long a(BringIntoViewScrollNode node) {
        BringIntoViewBounds focused = node.c();
        return focused == null ? PackedOffsetOps.b : node.h(focused, node.k);
    }

    /** The request queue, newest last. */
    public static final class Requests {
        public final GrowableObjectVector<QueuedBringIntoViewRequest> a = new GrowableObjectVector<>();
    }

    /** The running scroll animation; d is its target offset. */
    public static final class Animation {
        public long d;
    }
}
