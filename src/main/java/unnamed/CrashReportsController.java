package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.util.concurrent.Executor;

/**
 * The crash reports controller: its files (f.b, the root directory), the store of reports not yet
 * sent (k.b.b), the data collection arbiter (b), its worker (d.a) and o, completed once the unsent
 * reports have been dealt with. p picks the app-exception marker files.
 */
public final class CrashReportsController {
    public static final FilenamePrefixFilter p = new FilenamePrefixFilter(".ae");

    public final Files f;
    public final Reports k;
    public final CrashDataCollectionArbiter b = new CrashDataCollectionArbiter();
    public final Worker d;
    public final TaskCompletionSource o = new TaskCompletionSource();
    public String currentSessionId;

    public CrashReportsController(File root, Executor executor) {
        this.f = new Files(root);
        this.k = new Reports(new ReportStore(new CrashReportDirectories(root)));
        this.d = new Worker(executor);
    }

    /** Opens the session of that id: it becomes the current one, with its directory under the root. */
    public static void a(CrashReportsController controller, String sessionId) {
        controller.currentSessionId = sessionId;
        new File((File) controller.f.b, sessionId).mkdirs();
    }

    /** The controller's files: b is their root directory. */
    public static final class Files {
        public final Object b;

        public Files(File b) {
            this.b = b;
        }
    }

    /** The reports of the controller: b holds their store. */
    public static final class Reports {
        public final ReportStore b;

        public Reports(ReportStore b) {
            this.b = b;
        }
    }

    /** Where the reports are kept: b is the store of those not yet sent. */
    public static final class ReportStore {
        public final CrashReportDirectories b;

        public ReportStore(CrashReportDirectories b) {
            this.b = b;
        }
    }

    /** The controller's background worker: a runs its work. */
    public static final class Worker {
        public final Executor a;

        public Worker(Executor a) {
            this.a = a;
        }
    }
}
