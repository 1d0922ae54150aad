/*
 * Handles a job's completion by mode; only mode 2 acts, passing the job's final state to the
 * waiting continuation, and every mode returns Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupportKt;

/** A job's completion handler, by mode; mode 2 resumes an AwaitContinuation with the job's final state. */
public final class CompletionCallback implements Function1<Throwable, Unit> {
    public final int mode;
    public final Object target;

    public CompletionCallback(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (mode == 2) {
            AwaitContinuation call = (AwaitContinuation) target;
            Object state = call.job.currentState();
            // An exceptional final state resumes the caller with a failure carrying its cause; any
            // other state is unboxed and resumed as the value.
            if (state instanceof CompletedExceptionally) {
                call.resumeWith(ResultKt.createFailure(((CompletedExceptionally) state).cause));
            } else {
                call.resumeWith(JobSupportKt.unboxState(state));
            }
        }
        return Unit.INSTANCE;
    }
}
