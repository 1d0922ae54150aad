package unnamed;

import com.google.android.datatransport.TransportFactory;

/** Logs a library's events to Firelog: through the transport factory, for the library's logging client. */
public final class FirelogEventLogger {
    public TransportFactory transportFactory;
    public LoggingClient loggingClient;
}
