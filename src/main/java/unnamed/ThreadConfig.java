package unnamed;

import android.os.StrictMode;

/** Settings a worker thread applies before it runs: its priority and strict-mode policy (null to keep the current one). */
public final class ThreadConfig {
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public ThreadConfig(int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }
}
