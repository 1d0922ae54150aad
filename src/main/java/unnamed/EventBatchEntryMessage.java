package unnamed;

/** An event message of an event batch. */
public final class EventBatchEntryMessage {
}
