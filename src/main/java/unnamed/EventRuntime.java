package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The event transport runtime: one instance, whose uploader takes upload requests per backend. */
public final class EventRuntime {
    /** Takes upload requests; keeps them in order for the upload worker. */
    public static final class Uploader {
        /** One upload request: the destination and the attempt number. */
        public static final class Request {
            public final EventPayload destination;
            public final int attempt;

            Request(EventPayload destination, int attempt) {
                this.destination = destination;
                this.attempt = attempt;
            }
        }

        public final List<Request> requests = new ArrayList<>();

        public synchronized void dispatch(EventPayload destination, int attempt) {
            this.requests.add(new Request(destination, attempt));
        }
    }

    private static volatile EventRuntime instance;

    public final Uploader uploader = new Uploader();

    public static EventRuntime getInstance() {
        if (instance == null) {
            synchronized (EventRuntime.class) {
                if (instance == null) {
                    instance = new EventRuntime();
                }
            }
        }
        return instance;
    }
}
