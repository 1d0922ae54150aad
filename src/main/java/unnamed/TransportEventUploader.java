package unnamed;

import android.content.Context;

/**
 * The transport runtime's uploader as RetryInsertTask uses it (name kept from that file): the
 * context, the event store, the work scheduler and the store's guard that an upload runs with. A
 * request sent now goes to the runtime's uploader (EventRuntime), as the forced sender's does.
 */
public final class TransportEventUploader {
    public final Context a;
    public final TransportEventStore c;
    public final TransportWorkScheduler d;
    public final EventStoreGuard f;

    public TransportEventUploader(Context context, TransportEventStore eventStore, TransportWorkScheduler scheduler, EventStoreGuard guard) {
        this.a = context;
        this.c = eventStore;
        this.d = scheduler;
        this.f = guard;
    }

    /** Uploads the backend's events now, at this attempt. */
    public void a(EventPayload request, int attempt) {
        EventRuntime.getInstance().uploader.dispatch(request, attempt);
    }
}
