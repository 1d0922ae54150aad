package unnamed;

import java.io.File;
import java.io.FilenameFilter;

/** Accepts the files whose names start with prefix. */
public final class FilenamePrefixFilter implements FilenameFilter {
    public final String prefix;

    public FilenamePrefixFilter(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith(prefix);
    }
}
