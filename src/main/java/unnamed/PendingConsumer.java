package unnamed;

/** Told of a value provider once it is provided. */
public interface PendingConsumer {
    void accept(ValueProvider provider);
}
