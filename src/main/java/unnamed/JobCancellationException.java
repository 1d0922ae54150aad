/*
 * Cancellation exception that records the job it belongs to. It compares and hashes by message,
 * job and cause. It skips stack capture, so it is cheap to create and throw.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.jvm.internal.Intrinsics;

public final class JobCancellationException extends CancellationException {
    public final transient Dispatcher2 job;

    public JobCancellationException(String message, Throwable cause, Dispatcher2 job) {
        super(message);
        this.job = job;
        // A cause is attached only when one is given, so getCause() stays null otherwise.
        if (cause != null) {
            initCause(cause);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JobCancellationException)) {
            return false;
        }
        JobCancellationException exception = (JobCancellationException) obj;
        return Intrinsics.areEqual(exception.getMessage(), getMessage()) && Intrinsics.areEqual(exception.job, this.job) && Intrinsics.areEqual(exception.getCause(), getCause());
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Stores an empty trace instead of walking the stack, and returns itself as
        // fillInStackTrace requires.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override
    public final int hashCode() {
        String message = getMessage();
        Intrinsics.checkNotNull(message);
        // Hash combines message, job and cause with multiplier 31, and a missing cause adds 0. The
        // message is required to be non-null here.
        int i = message.hashCode() * 31;
        int i2 = (this.job.hashCode() + i) * 31;
        Throwable cause = getCause();
        return i2 + (cause != null ? cause.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return super.toString() + "; job=" + this.job;
    }
}
