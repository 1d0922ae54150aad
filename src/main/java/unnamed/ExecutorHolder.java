package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The shared executor of the report sender's bounded waits (AwaitingCallback), on one daemon thread. */
public final class ExecutorHolder {
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "report-sender-timeout");
        thread.setDaemon(true);
        return thread;
    });

    private ExecutorHolder() {
    }
}
