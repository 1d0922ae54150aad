package unnamed;

import java.io.IOException;

/** Thrown when a ByteReader is asked for more data than remains. */
public final class EndOfDataException extends IOException {
    public EndOfDataException() {
        super("Unexpectedly reached end of a file");
    }
}
