package unnamed;

import java.io.IOException;

/** Thrown when a CodedWriter runs out of room in its buffer. */
public class WriteException extends IOException {
    public WriteException(int position, int limit) {
        super("CodedWriter was writing to a flat byte array and ran out of space (pos " + position + " limit " + limit + ").");
    }
}
