/*
 * A Runnable that logs one detection's stats at debug level under the scheduler's component tag,
 * then runs onDeviceLogger on the same thread.
 */
package unnamed;

import android.util.Log;

/** Writes one detection's stats event under the component's name, then runs the pipeline's own logger. */
public final class StatsLogTask implements Runnable {
    public final TaskScheduler scheduler;
    public final StatsEvent event;
    public final long latencyMillis;
    public final Runnable onDeviceLogger;

    public StatsLogTask(TaskScheduler scheduler, StatsEvent event, long latencyMillis, Runnable onDeviceLogger) {
        this.scheduler = scheduler;
        this.event = event;
        this.latencyMillis = latencyMillis;
        this.onDeviceLogger = onDeviceLogger;
    }

    @Override
    public void run() {
        DetectionStats stats = event.stats;
        // For example, primary 2, secondary 1, error value 0, a first run and 35 ms give "faces
        // 2+1 error 0 first run in 35 ms, " followed by settingsInfo.
        Log.d(scheduler.component, "faces " + stats.primaryFaceCount + "+" + stats.secondaryFaceCount + " error " + stats.errorCode.value
                + (stats.firstRun ? " first run" : "") + " in " + latencyMillis + " ms, " + stats.settingsInfo);
        onDeviceLogger.run();
    }
}
