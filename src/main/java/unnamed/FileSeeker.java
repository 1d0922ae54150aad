/*
 * Repositions a file descriptor through the POSIX lseek call and returns the resulting offset from
 * the start of the file.
 */
package unnamed;

import android.system.ErrnoException;
import android.system.Os;

import java.io.FileDescriptor;
import java.io.IOException;

/** Moves the position of an open file descriptor. */
public final class FileSeeker {
    private FileSeeker() {
    }

    public static long seek(FileDescriptor fd, long offset, int whence) throws IOException {
        try {
            return Os.lseek(fd, offset, whence);
        } catch (ErrnoException e) {
            // Converts the errno failure into a checked IOException.
            throw new IOException("Failed to seek file descriptor", e);
        }
    }
}
