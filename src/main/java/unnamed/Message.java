package unnamed;

/** Builder of a protocol message. */
public interface Message {
    MessageLite2 build();
}
