package unnamed;

import android.os.Bundle;

/** The caller's receiver of a measurement result (bundled event or queried values), handed in with the call (BackgroundTask). */
public interface PendingEvent {
    void receive(Bundle result);
}
