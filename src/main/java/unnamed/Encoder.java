package unnamed;

import java.io.IOException;

/** Writes a value into an encoding context. */
public interface Encoder {
    void encode(Object value, Object context) throws IOException;
}
