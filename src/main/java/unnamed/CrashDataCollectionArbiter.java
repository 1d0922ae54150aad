package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Decides on crash data collection: f completes once collection is explicitly approved. */
public final class CrashDataCollectionArbiter {
    public final TaskCompletionSource f = new TaskCompletionSource();
}
