package unnamed;

/** The metadata message of an event batch. */
public final class EventBatchMetadata {
}
