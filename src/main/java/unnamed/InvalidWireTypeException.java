package unnamed;

/** Thrown when a protocol message tag has a wire type that is not valid. */
public class InvalidWireTypeException extends InvalidProtocolBufferException2 {
    public InvalidWireTypeException(String message) {
        super(message);
    }
}
