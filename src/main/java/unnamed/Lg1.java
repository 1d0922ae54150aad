package unnamed;

/** Builder of an EventBatchMessage. */
public final class Lg1 extends MessageBuilder4 {
    public Lg1(EventBatchMessage defaultInstance) {
        super(defaultInstance);
    }
}
