package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Runs tasks on the main (UI) thread. */
public final class StreamReader {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StreamReader() {
    }

    /** Queues the task on the main thread, even when called from it. */
    public static void post(Runnable task) {
        MAIN.post(task);
    }

    /** Queues the task on the main thread. */
    public static void execute(Runnable task) {
        MAIN.post(task);
    }

    /** Runs the task now when called on the main thread, otherwise queues it there. */
    public static void runOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }

    /** Same as runOnUiThread. */
    public static void runOnMainThread(Runnable task) {
        runOnUiThread(task);
    }
}
