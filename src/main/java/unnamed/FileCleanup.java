/*
 * Deletes files and directories depth-first, removing each directory's contents before the
 * directory itself.
 */
package unnamed;

import java.io.File;
import java.util.List;

/** Deletes files, directories with all they hold. */
public final class FileCleanup {
    private FileCleanup() {
    }

    public static void deleteAll(List files) {
        for (Object file : files) {
            delete((File) file);
        }
    }

    private static void delete(File file) {
        // For a plain file, or a directory that cannot be listed, this is null, which ends the
        // recursion.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        // The result is ignored, so a file that cannot be deleted is silently left in place.
        file.delete();
    }
}
