package unnamed;

/** The detail message of a client event. */
public final class DetailMessage {
}
