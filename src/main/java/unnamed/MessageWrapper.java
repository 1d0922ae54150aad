/*
 * Holds one MessageData in a final field set by the constructor.
 */
package unnamed;

/** Wraps one message. */
public class MessageWrapper {
    public final MessageData message;

    public MessageWrapper(MessageData message) {
        this.message = message;
    }
}
