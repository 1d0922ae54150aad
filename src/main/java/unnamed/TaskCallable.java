/*
 * Callable that packs several unrelated background jobs into one type. kind fixes which job runs
 * and which types context and argument are cast to; a mismatch fails with ClassCastException.
 * Results are either returned directly or, for the crash-report jobs, returned as a Task built by
 * dispatch.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * kind picks the work: 0 looks up a key, 1 returns the app instance id under consent, 2 and 4 go
 * to dispatch, 3 calls CrashReportsController.a, anything else runs a detector.
 */
public final class TaskCallable implements Callable {
    /**
     * Set once at construction; both call and dispatch switch on it, so a value only has meaning
     * where those switches handle it.
     */
    public final int kind;
    public final Object context;
    public final Object argument;

    /**
     * Fixes kind at 5, which call sends to its default branch to run the detector; the holder goes
     * in argument and the request goes in context.
     */
    public TaskCallable(TaskHolder argument, DetectorRequest context) {
        this.kind = 5;
        this.argument = argument;
        this.context = context;
    }

    public TaskCallable(Object context, int kind, Object argument) {
        this.kind = kind;
        this.context = context;
        this.argument = argument;
    }

    @Override
    public final Object call() throws TaskException {
        switch (this.kind) {
            case 0: {
                AnalyticsHolder holder = (AnalyticsHolder) this.context;
                String key = (String) this.argument;
                // The helper must be initialized before its service field is read.
                holder.helper.ensureInitialized();
                AnalyticsService service = holder.helper.service;
                AnalyticsController.requireNonNull(service);
                return service.lookup(key);
            }
            case 1: {
                AnalyticsController analyticsController = (AnalyticsController) this.context;
                ConsentRequest request = (ConsentRequest) this.argument;
                String appId = request.appId;
                // An empty app id is rejected before any settings are read.
                Preconditions.checkNotEmpty(appId);
                ConsentSettings consentSettings = analyticsController.getSettings(appId);
                ConsentType type = ConsentType.ANALYTICS_STORAGE;
                // Both the stored settings for the app and the bundle in the request must grant
                // analytics storage; if either does not, the denial is logged and null is
                // returned.
                if (consentSettings.isGranted(type) && ConsentSettings.fromBundle(request.bundle).isGranted(type)) {
                    return analyticsController.getInstanceId(request).getId();
                }
                analyticsController.getLogger().consentLogger.log("Analytics storage consent denied. Returning null app instance id");
                return null;
            }
            case 2:
                return dispatch();
            case 3: {
                String id = (String) this.argument;
                // Runs only for its side effect, so the callable's result is null.
                CrashReportsController.a((CrashReportsController) this.context, id);
                return null;
            }
            case 4:
                return dispatch();
            default: {
                // Any kind not matched above lands here, including 5 from the two-argument
                // constructor.
                TaskHolder th = (TaskHolder) this.argument;
                DetectorRequest req = (DetectorRequest) this.context;
                th.getClass();
                HashMap sections = TraceSection.sections;
                TracingState.touch();
                int level = TracingFlags.level;
                TracingState.touch();
                TraceSection section;
                // Parsing an empty string always yields false
                if (!Boolean.parseBoolean("")) {
                    section = NoOpTraceSection.INSTANCE;
                } else {
                    HashMap named = TraceSection.sections;
                    if (named.get("detectorTaskWithResource#run") == null) {
                        named.put("detectorTaskWithResource#run", new TraceSection("detectorTaskWithResource#run"));
                    }
                    section = (TraceSection) named.get("detectorTaskWithResource#run");
                }
                // The section is opened before detect and closed on both the normal path and the
                // failing path.
                section.begin();

                Object result;
                try {
                    result = th.detector.detect(req);
                } catch (Throwable error) {
                    try {
                        // A failure while closing is attached to the detector's error as
                        // suppressed, so the detector's error is the one that propagates.
                        section.close();
                    } catch (Throwable closeError) {
                        try {
                            // addSuppressed is looked up by reflection; if that call fails, the
                            // close error is dropped.
                            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(error, closeError);
                        } catch (Exception ignored) {
                        }
                    }
                    throw error;
                }
                section.close();
                return result;
            }
        }
    }

    /**
     * call reaches this only for kinds 2 and 4. Case 2 acts on the crash data collection decision,
     * and any other kind sends a report.
     */
    public final Task dispatch() {
        switch (this.kind) {
            case 2: {
                Boolean enabled = (Boolean) this.argument;
                Task task;
                // A false decision wipes stored crash data instead of sending it, then resolves a
                // pending task on the controller and returns a Task already completed with null.
                if (!enabled) {
                    Log.isLoggable("FirebaseCrashlytics", 2);
                    CrashReportsDecisionContext bc = (CrashReportsDecisionContext) this.context;
                    CrashReportsController controller = (CrashReportsController) bc.c;
                    FilenamePrefixFilter filter = CrashReportsController.p;
                    // With collection disabled, stored reports matching CrashReportsController.p and all files in the
                    // three store directories are deleted.
                    for (File report : (List<File>) CrashReportDirectories.l(((File) controller.f.b).listFiles(filter))) {
                        report.delete();
                    }
                    CrashReportDirectories store = ((CrashReportsController) bc.c).k.b.b;
                    FileCleanup.deleteAll(CrashReportDirectories.l(((File) store.d).listFiles()));
                    FileCleanup.deleteAll(CrashReportDirectories.l(((File) store.e).listFiles()));
                    FileCleanup.deleteAll(CrashReportDirectories.l(((File) store.f).listFiles()));
                    ((CrashReportsController) bc.c).o.trySetResult(null);
                    task = Tasks.forResult(null);
                } else {
                    Log.isLoggable("FirebaseCrashlytics", 3);
                    boolean booleanValue = enabled;
                    CrashReportsDecisionContext bc = (CrashReportsDecisionContext) this.context;
                    CrashDataCollectionArbiter dca = ((CrashReportsController) bc.c).b;
                    if (!booleanValue) {
                        dca.getClass();
                        throw new IllegalStateException("An invalid data collection token was used.");
                    }
                    // A true decision signals the data collection arbiter. It then chains
                    // ReportsContinuation to run on the controller's executor after the Task
                    // carried by the context succeeds.
                    dca.f.trySetResult(null);
                    Executor exec = (Executor) ((CrashReportsController) bc.c).d.a;
                    task = ((Task) bc.b).onSuccessTask(exec, new ReportsContinuation(this, exec));
                }
                return task;
            }
            default: {
                // Kind 4 lands here: the report request is handed to ReportSender.send, and its
                // Task is returned unchanged.
                ReportSender rs = (ReportSender) this.context;
                ReportRequest rr = (ReportRequest) this.argument;
                return ReportSender.send(rs, rr);
            }
        }
    }
}
