/*
 * Records a name and a start time from SystemClock.elapsedRealtime, which keeps counting through
 * deep sleep and ignores wall-clock changes. The reporter is fetched from provider and cast before
 * the clock is read.
 */
package unnamed;

import android.os.SystemClock;

public final class TimedEvent {
    public final String name;
    public final long startTime;

    public TimedEvent(ReporterProvider provider, String str) {
        this.name = str;
        ((ErrorReporter) provider.get()).getClass();
        this.startTime = SystemClock.elapsedRealtime();
    }
}
