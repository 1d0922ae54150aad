/*
 * Queries the measurement service's uploader with the two names and the request. It then delivers
 * the resulting list to one of two destinations, chosen by kind.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A query of the measurement service for the values stored under two names (BackgroundTask kind 7
 * and its default kind): the values (empty when the service is not bound or fails) go to the
 * waiting reference (kind 1, which is then notified) or, as a bundle under "r", to the receiver
 * (kind 2).
 */
public final class ServiceTask implements Runnable {
    public final MeasurementServiceClient client;
    public final AtomicReference result;
    public final PendingEvent receiver;
    public final String first;
    public final String second;
    public final RequestResult request;
    public final int kind;

    public ServiceTask(MeasurementServiceClient client, AtomicReference result, String first, String second, RequestResult request) {
        this(client, result, null, first, second, request, 1);
    }

    /**
     * Pairs with a kind other than 1, since result is null here and the finally block reads result
     * only for kind 1.
     */
    public ServiceTask(MeasurementServiceClient client, String first, String second, RequestResult request, PendingEvent receiver, int kind) {
        this(client, null, receiver, first, second, request, kind);
    }

    private ServiceTask(MeasurementServiceClient client, AtomicReference result, PendingEvent receiver, String first, String second,
            RequestResult request, int kind) {
        this.client = client;
        this.result = result;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Starts empty so that a missing uploader or a RemoteException still delivers an empty
        // list.
        List values = Collections.emptyList();
        try {
            EventPacker service = client.uploader;
            // A null uploader means the client is not connected. The query is skipped and only a
            // warning is logged.
            if (service == null) {
                EventLogger logger = ((ServiceHolder) client.holder).logger;
                ServiceHolder.requireLogger(logger);
                logger.warning.log("Query not sent: not connected to the service");
            } else {
                values = service.query(first, second, request);
                // Runs only after the query returned without throwing.
                client.flush();
            }
        } catch (RemoteException e) {
            EventLogger logger = ((ServiceHolder) client.holder).logger;
            ServiceHolder.requireLogger(logger);
            logger.warning.logValue(e, "Query to the service failed");
        } finally {
            // Delivery sits in finally, so the waiter is woken or the receiver called on both the
            // success and the RemoteException paths.
            if (kind == 1) {
                // notify requires holding result's monitor, which is the same object a waiter
                // blocks on. Setting before notifying means a woken waiter sees the values.
                synchronized (result) {
                    result.set(values);
                    result.notify();
                }
            } else {
                Bundle bundle = new Bundle();
                // Copied into an ArrayList because putParcelableArrayList takes that type, and
                // values may be an immutable empty list.
                bundle.putParcelableArrayList("r", new ArrayList(values));
                receiver.receive(bundle);
            }
        }
    }
}
