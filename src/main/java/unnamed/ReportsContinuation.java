package unnamed;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

/** Once data collection is approved, the unsent reports of the callable's controller count as dealt with. */
public final class ReportsContinuation implements SuccessContinuation {
    public final TaskCallable callable;
    public final Executor executor;

    public ReportsContinuation(TaskCallable callable, Executor executor) {
        this.callable = callable;
        this.executor = executor;
    }

    @Override
    public Task then(Object result) {
        CrashReportsController controller = (CrashReportsController) ((CrashReportsDecisionContext) callable.context).c;
        controller.o.trySetResult(null);
        return Tasks.forResult(null);
    }
}
