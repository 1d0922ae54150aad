package unnamed;

/**
 * Interface to define a parser that can handle a certain type of message.
 */
public interface MessageParser {

    /**
     * Return the supported message class.
     * @return supported message class.
     */
    Class messageClass();

    /**
     * Parses a message.
     * @param message message.
     * @return parsed message.
     */
    Object parseFrom(byte[] message);
}
