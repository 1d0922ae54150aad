package unnamed;

import android.os.Bundle;

/** The measurement's event helper (BackgroundTask): makes events and hands bundled data to their receiver. */
public final class EventBundler {
    /** The measurement components (a ServiceHolder). */
    public final Object holder;

    public EventBundler(ServiceHolder holder) {
        this.holder = holder;
    }

    /** A copy of params is the event's; fromApp is not kept. */
    public EventRecord createEvent(String name, Bundle params, String origin, long timestampMillis, boolean fromApp) {
        return new EventRecord(name, params == null ? new Bundle() : new Bundle(params), origin, timestampMillis);
    }

    /** Hands the bundled bytes (null when none) to the receiver, under "r". */
    public void bundleEvent(PendingEvent receiver, byte[] data) {
        Bundle result = new Bundle();
        result.putByteArray("r", data);
        receiver.receive(result);
    }
}
