package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Stream copy and quiet close. */
public final class StreamUtils {
    private StreamUtils() {
    }

    /** Copies everything from in to out; returns the number of bytes copied. */
    public static int copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int total = 0;
        int read;
        while ((read = in.read(buffer)) != -1) {
            total += read;
            out.write(buffer, 0, read);
        }
        return total;
    }

    /** Closes the stream if there is one, ignoring a failure to close. */
    public static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // nothing left to do with a stream that can't be closed
            }
        }
    }
}
