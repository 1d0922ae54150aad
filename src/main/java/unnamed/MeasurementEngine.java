package unnamed;

import java.util.Map;

/**
 * The measurement engine as BackgroundTask uses it: the owner of a network fetch (kind 8), told
 * its response, and of the error events (kind 11), which it logs through its manager.
 */
public final class MeasurementEngine {
    public final Object manager;
    /** The last response: the fetch's name, status, error, body and headers. */
    public String lastName;
    public int lastResponseCode;
    public Throwable lastError;
    public byte[] lastBody;
    public Map lastHeaders;

    public MeasurementEngine(EventManager manager) {
        this.manager = manager;
    }

    public synchronized void onResponse(String name, int responseCode, Throwable error, byte[] body, Map headers) {
        lastName = name;
        lastResponseCode = responseCode;
        lastError = error;
        lastBody = body;
        lastHeaders = headers;
    }
}
