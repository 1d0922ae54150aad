/*
 * Abstract write target taking an offset, a length and a byte array; may throw IOException.
 */
package unnamed;

import java.io.IOException;

public abstract class ByteSink2 {
    public abstract void write(int offset, int length, byte[] bytes) throws IOException;
}
