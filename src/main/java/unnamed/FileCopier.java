package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Copies a file to another path; a missing source is skipped and a failed copy is only logged. */
public final class FileCopier {
    private FileCopier() {
    }

    public static void copy(String sourcePath, String targetPath) {
        if (sourcePath == null || !new File(sourcePath).exists()) {
            return;
        }
        try (InputStream in = new FileInputStream(sourcePath); OutputStream out = new FileOutputStream(targetPath)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            Logger2.error("FileCopier", e);
        }
    }
}
