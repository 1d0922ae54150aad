package unnamed;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The directories of the crash reports not yet sent: d reports, e priority reports, f native reports. */
public final class CrashReportDirectories {
    public final Object d;
    public final Object e;
    public final Object f;

    public CrashReportDirectories(File root) {
        this.d = new File(root, "reports");
        this.e = new File(root, "priority-reports");
        this.f = new File(root, "native-reports");
    }

    /** The files as a list; none when the listing failed (null). */
    public static List l(File[] files) {
        return files == null ? Collections.emptyList() : Arrays.asList(files);
    }
}
