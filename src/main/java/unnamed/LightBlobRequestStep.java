/*
 * Detection step that, when light-blob detection is enabled in the current request's image
 * analysis, replaces the state's request with a copy that has detectLightBlobs set, on every
 * lightBlobInterval-th frame or whenever force is set.
 */
package unnamed;

import com.zenratro.detect.Request;

import kotlin.jvm.internal.Intrinsics;

public final class LightBlobRequestStep implements DetectionStep {

    @Override
    public final void processContext(DetectorHolder holder) {
        DetectorHolder context = holder;
        Intrinsics.checkNotNullParameter(context, "context");
        DetectorState detectorState = (DetectorState) context;
        Request request = detectorState.request;
        // The state must already hold a request; a null one throws IllegalArgumentException.
        if (request == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        if (request.getImageAnalysis().getDetectLightBlobs()) {
            boolean z = detectorState.force;
            // With interval 5 this fires on frames 0, 5, 10 and so on; an interval of 0 makes the
            // modulo throw ArithmeticException.
            if (detectorState.frameCount % detectorState.lightBlobInterval == 0 || z) {
                detectorState.request = new Request.Builder().copyFrom(request).detectLightBlobs(true).build();
            }
        }
    }
}
