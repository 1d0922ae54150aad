package unnamed;

import android.os.Bundle;

/** Logs an event with its parameters, and attaches camera listeners to their queue. */
public interface ItemWriter {
    void logEvent(String name, Bundle params);

    void writeTo(CameraListener listener);
}
