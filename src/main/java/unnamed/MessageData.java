package unnamed;

/** Message a MessageWrapper carries; declares no members of its own. */
public class MessageData {
}
