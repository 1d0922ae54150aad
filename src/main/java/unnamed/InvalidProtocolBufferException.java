package unnamed;

import java.io.IOException;

/** Thrown when protocol message input is malformed; carries the message parsed so far. */
public class InvalidProtocolBufferException extends IOException {
    public MessageLite3 unfinishedMessage;

    public InvalidProtocolBufferException(String message) {
        super(message);
    }
}
