/*
 * Builds a Runnable that, when run, writes one debug log line for a single face detection call,
 * tagged with the component of the pipeline's scheduler; every value it logs is fixed at
 * construction.
 */
package unnamed;

import android.util.Log;

/** Logs one face detection call: its outcome, latency, face counts and frame size. */
public final class DetectionLogTask implements Runnable {
    public final FaceDetectorPipeline pipeline;
    public final long latencyMillis;
    public final ErrorCode errorCode;
    public final int secondaryFaceCount;
    public final int primaryFaceCount;
    public final DetectionRequest request;

    public DetectionLogTask(FaceDetectorPipeline pipeline, long latencyMillis, ErrorCode errorCode, int secondaryFaceCount, int primaryFaceCount, DetectionRequest request) {
        this.pipeline = pipeline;
        this.latencyMillis = latencyMillis;
        this.errorCode = errorCode;
        this.secondaryFaceCount = secondaryFaceCount;
        this.primaryFaceCount = primaryFaceCount;
        this.request = request;
    }

    @Override
    public void run() {
        // The primary count comes before the secondary one: a 640x480 request with 2 primary and 1
        // secondary face taking 35 ms logs "detection of 640x480: 2+1 faces, error <code>, 35 ms".
        Log.d(pipeline.scheduler.component, "detection of " + request.width + "x" + request.height + ": " + primaryFaceCount + "+" + secondaryFaceCount
                + " faces, error " + errorCode.value + ", " + latencyMillis + " ms");
    }
}
