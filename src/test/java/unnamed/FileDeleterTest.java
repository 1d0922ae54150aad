/*
 * Checks FileDeleter.deleteContents on a JUnit temporary folder. It must remove the files and
 * nested folders below a directory while keeping the directory itself, and it must reject a
 * directory that does not exist.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The splash screen empties the external files directory before it starts a new logcat file. */
public class FileDeleterTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void deleteContentsEmptiesNestedFoldersButKeepsTheDirectory() throws IOException {
        File dir = folder.newFolder("external");
        File nested = new File(dir, "logs/old");
        // mkdirs creates both logs and old, so there are two levels of folders to clear as well as
        // the top-level file.
        assertTrue(nested.mkdirs());
        Files.write(new File(nested, "logcat1.txt").toPath(), new byte[] {1});
        Files.write(new File(dir, "logcat2.txt").toPath(), new byte[] {2});

        FileDeleter.deleteContents(dir);

        assertTrue(dir.isDirectory());
        assertArrayEquals(new String[0], dir.list());
    }

    @Test(expected = IllegalArgumentException.class)
    public void deleteContentsRejectsAMissingDirectory() {
        // This path lies under the temporary root but was never created, so deleteContents must
        // throw IllegalArgumentException instead of returning quietly.
        FileDeleter.deleteContents(new File(folder.getRoot(), "absent"));
    }
}
