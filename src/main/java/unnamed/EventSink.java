package unnamed;

import android.os.Bundle;

/** Sink for app events reported with their parameter bundle. */
public interface EventSink {
    void logAppEvent(Bundle params);
}
