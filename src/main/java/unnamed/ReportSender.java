package unnamed;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Sends crash reports through a data transport. */
public final class ReportSender {
    public final Transport transport;

    public ReportSender(Transport transport) {
        this.transport = transport;
    }

    /** Schedules the report; the task gives the request once it is sent, or the error that stopped it. */
    public static Task send(ReportSender sender, ReportRequest request) {
        TaskCompletionSource result = new TaskCompletionSource();
        sender.transport.schedule(Event.ofData(request.report), error -> {
            if (error != null) {
                result.trySetException(error);
            } else {
                result.trySetResult(request);
            }
        });
        return result.getTask();
    }
}
