package unnamed;

import java.util.List;

/** A batch of log requests sent together. */
public final class LogRequestBatchImpl extends LogRequestBatch {
    public final List logRequests;

    public LogRequestBatchImpl(List logRequests) {
        this.logRequests = logRequests;
    }
}
