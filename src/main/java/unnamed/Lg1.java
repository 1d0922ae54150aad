package unnamed;

/** Builder of an EventBatchMessage. */
public final class Lg1 extends GeneratedMessageBuilder {
    public Lg1(EventBatchMessage defaultInstance) {
        super(defaultInstance);
    }
}
