/*
 * A builder for EventBatchMessage that hands its default instance straight to the MessageBuilder4
 * constructor.
 */
package unnamed;

/** Builder of an EventBatchMessage. */
public final class EventBatchMessageBuilder extends MessageBuilder4 {
    public EventBatchMessageBuilder(EventBatchMessage defaultInstance) {
        super(defaultInstance);
    }
}
