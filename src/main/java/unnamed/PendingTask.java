package unnamed;

import java.util.concurrent.Executor;

/** The outcome of a detection: its result, or the exception it failed with; listeners added later are told at once. */
public final class PendingTask {
    public final Object result;
    public final Exception error;

    public PendingTask(Object result, Exception error) {
        this.result = result;
        this.error = error;
    }

    /** On success, runs the listener with the result on the executor. */
    public PendingTask addResultListener(Executor executor, TaggedResultListener listener) {
        if (error == null) {
            executor.execute(() -> listener.onResult(result));
        }
        return this;
    }

    /** On failure, tells the listener. */
    public PendingTask addErrorListener(TaggedErrorListener listener) {
        if (error != null) {
            listener.onError(error);
        }
        return this;
    }
}
