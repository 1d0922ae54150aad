package unnamed;

/** The model message of EncodedMessage (its model_ field); nothing in the first commit reads or sets its fields. */
public final class ModelMessage {
}
