package unnamed;

/** A provider that is provided later, once: value is PENDING until then, and consumer waits for it. */
public final class PendingValueHolder {
    /** Marks a value that is not provided yet. */
    public static final ValueProvider PENDING = () -> null;

    public ValueProvider value = PENDING;
    public PendingConsumer consumer;

    public PendingValueHolder(PendingConsumer consumer) {
        this.consumer = consumer;
    }
}
