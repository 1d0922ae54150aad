package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

/** File helpers of the capture SDKs: read a captured file, delete it, save captured bytes. */
public final class FileUtils {
    private FileUtils() {
    }

    /** The whole content of the file. */
    public static byte[] readBytes(File file) throws IOException {
        return Files.readAllBytes(file.toPath());
    }

    /** Deletes the file if it exists; true when it is gone. */
    public static boolean delete(File file) {
        return file == null || !file.exists() || file.delete();
    }

    /** Deletes the file if it exists; true when it is gone. */
    public static boolean deleteFile(File file) {
        return delete(file);
    }

    /**
     * Writes the bytes to a new file in the folder of the app's files directory, named by the
     * pattern from the folder path, the separator and the current time; returns its path.
     */
    public static String saveToFile(Context context, byte[] data, String folder, String pattern) throws IOException {
        File directory = new File(context.getFilesDir(), folder);
        directory.mkdirs();
        String path = String.format(pattern, directory.getAbsolutePath(), File.separator, System.currentTimeMillis());
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(data);
        }
        return path;
    }
}
