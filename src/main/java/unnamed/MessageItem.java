package unnamed;

/** Repeated item message of ProtoMessage2. */
public final class MessageItem extends MessageBase {
}
