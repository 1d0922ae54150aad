package unnamed;

/** Base of the generated lite messages that are parsed through a parsing constructor. */
public abstract class MessageLite3 implements MessageLite2 {
}
