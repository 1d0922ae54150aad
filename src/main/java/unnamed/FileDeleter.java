/*
 * Deletes directory trees from the file system. deleteContents checks its argument and calls
 * deleteRecursively on each listed entry, which in turn calls deleteContents for real
 * subdirectories, so the two recurse together. Every failure escapes deleteContents unchecked
 * through sneakyThrow and keeps its original exception type.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.file.Files;

/**
 * Recursive deletion of files and directories.
 */
public abstract class FileDeleter {

    static {
        // Size computations whose results are not kept
        BigInteger oneKb = BigInteger.valueOf(1024L);
        oneKb.multiply(oneKb.multiply(oneKb.multiply(oneKb.multiply(oneKb.multiply(oneKb)))));
        oneKb.multiply(BigInteger.valueOf(1024L).multiply(BigInteger.valueOf(1152921504606846976L)));
    }


    /**
     * Throws IllegalArgumentException when the path is missing or not a directory, and IOException
     * when listing returns null. The directory itself is not removed, only its contents.
     */
    public static void deleteContents(File directory) {
        try {
            if (!directory.exists()) {
                String message = directory + " does not exist";
                throw new IllegalArgumentException(message);
            }
            if (!directory.isDirectory()) {
                String message = directory + " is not a directory";
                throw new IllegalArgumentException(message);
            }

            File[] files = directory.listFiles();
            if (files == null) {
                String message = "Failed to list contents of " + directory;
                throw new IOException(message);
            }

            // Holds only the last failure. Deletion keeps going over the remaining entries, so one
            // file that cannot be deleted does not stop the rest from being removed.
            IOException exception = null;
            File[] entries = files;
            int count = files.length;

            for (int index = 0; index < count; ++index) {
                File file = entries[index];

                try {
                    deleteRecursively(file);
                } catch (IOException e) {
                    exception = e;
                }
            }

            if (exception != null) {
                throw exception;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void deleteRecursively(File file) throws IOException {
        if (file.isDirectory()) {
            if (file.exists()) {
                // A symbolic link to a directory is removed as a link without descending into it,
                // so files outside the tree are left alone.
                if (!Files.isSymbolicLink(file.toPath())) {
                    deleteContents(file);
                }

                if (!file.delete()) {
                    String message = "Unable to delete directory " + file + ".";
                    throw new IOException(message);
                }
            }
            return;
        }

        // Existence is read before delete, so a failed delete can report FileNotFoundException for
        // a missing path and IOException otherwise.
        boolean fileExists = file.exists();
        if (!file.delete()) {
            if (!fileExists) {
                throw new FileNotFoundException("File does not exist: " + file);
            }
            String message = "Unable to delete file: " + file;
            throw new IOException(message);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
