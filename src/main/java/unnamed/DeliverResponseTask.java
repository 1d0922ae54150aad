/*
 * Carries a finished fetch's status code, IOException, body and headers, and on run passes them,
 * with the fetch's extra value, to the owner's onResponse. The owner must be a MeasurementEngine
 * and extra a String, or run throws ClassCastException.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

/** Hands a network fetch's response (BackgroundTask kind 8) to the fetch's owner, on the measurement worker. */
public final class DeliverResponseTask implements Runnable {
    public final BackgroundTask fetch;
    public final int responseCode;
    public final IOException error;
    public final byte[] body;
    public final Map headers;

    public DeliverResponseTask(BackgroundTask fetch, int responseCode, IOException error, byte[] body, Map headers) {
        this.fetch = fetch;
        this.responseCode = responseCode;
        this.error = error;
        this.body = body;
        this.headers = headers;
    }

    @Override
    public void run() {
        ((MeasurementEngine) fetch.owner).onResponse((String) fetch.extra, responseCode, error, body, headers);
    }
}
