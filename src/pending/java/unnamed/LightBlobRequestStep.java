package unnamed;

import com.zenratro.detect.Request;

/**
 * Replaces the state's request with a copy that has light-blob detection on. This happens every
 * interval frames, or at once when force is set.
 */
public final class LightBlobRequestStep implements Listener {

    @Override
    public final void apply(DetectorHolder holder) {
        DetectorContext context = (DetectorContext) holder;
        Intrinsics.checkNotNullParameter(context, "context");
        DetectorState detectorState = (DetectorState) context;
        Request request = detectorState.request;
        // A request must already be set on the state.
        if (request == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        if (request.getImageAnalysis().getDetectLightBlobs()) {
            boolean z = detectorState.force;
            // An interval of zero throws ArithmeticException from the int modulo.
            if (detectorState.frameCount % detectorState.interval == 0 || z) {
                detectorState.request = new Request.Builder(null, false, null, null, null, null, false, null, null, null, 0.0d, null, false, 0, false, 0, false, 0.0d, false, 0.0d, 0.0d, 0.0d, false, 0.0d, 0.0d, 0.0d, false, null, null, false, 1073741823, null).copyFrom(request).detectLightBlobs(true).build();
            }
        }
    }
}
