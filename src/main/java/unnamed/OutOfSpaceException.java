package unnamed;

import java.io.IOException;

/** Thrown when a ByteSink writing into a fixed array runs out of room. */
public final class OutOfSpaceException extends IOException {
    public OutOfSpaceException(Throwable cause) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
    }
}
