package unnamed;

/** The status message of an event batch. */
public final class EventBatchStatusInfo {
}
