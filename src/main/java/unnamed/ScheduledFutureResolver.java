package unnamed;

import java.util.concurrent.ScheduledFuture;

/** Schedules work whose failure completes the given completer; returns the scheduled future. */
public interface ScheduledFutureResolver {
    ScheduledFuture schedule(FutureCompleter completer);
}
