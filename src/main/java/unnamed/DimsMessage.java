package unnamed;

/** The dims message of EncodedMessage (its dims_ field); nothing in the first commit reads or sets its fields. */
public final class DimsMessage {
}
