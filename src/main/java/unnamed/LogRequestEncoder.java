/*
 * A shared encoder writes a log request batch as one field named "logRequest" that holds its list
 * of log requests.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class LogRequestEncoder implements ObjectEncoder {
    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();
    public static final DescriptorPool logRequestKey = DescriptorPool.of("logRequest");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        LogRequestBatch telemetryTransferPayload = (LogRequestBatch) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        // Batches that are not LogRequestBatchImpl make this cast throw.
        List logRequests = ((LogRequestBatchImpl) telemetryTransferPayload).logRequests;
        encoderContext.add(logRequestKey, logRequests);
    }
}
