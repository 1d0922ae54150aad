package unnamed;

import com.zenratro.detect.Request;
import com.zenratro.detect.spatial.SpatialDetectionResult;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

// Per-frame detection-result handler: recomputes the frame limit, advances the state and
// raises the limit flag once the counter has reached it.
public final class FrameResultHandler implements DetectionResultHandler {

    public final DetectorConfig frameCounter;   // holds the counter compared against the frame limit
    public final DetectionListener listener;

    public FrameResultHandler(DetectorConfig frameCounter, DetectionListener listener) {
        this.frameCounter = frameCounter;
        this.listener = listener;
    }

    @Override
    public final void onResult(DetectorHolder context, Request request, SpatialDetectionResult result) {
        DetectorHolder ctx = (DetectorHolder) context;
        Intrinsics.checkNotNullParameter(ctx, "context");
        DetectorState state = (DetectorState) ctx;
        // The limit is rate times scale, rounded. For example, rate 30 and scale 0.5 give a limit
        // of 15.
        state.frameLimit = MathKt.roundToInt(state.rate * state.scale);
        state.advance(listener);
        // Both flags are reset on every result, so limitReached stays true only for the result
        // that reached the limit.
        state.limitReached = false;
        state.stable = false;
        // once the counter has reached the limit, raise the flag and restart counting
        int limit = state.frameLimit;
        // A limit of zero or less disables the check entirely.
        if (limit <= 0) return;
        DetectorConfig counter = this.frameCounter;
        int n = counter.notFound;
        if (n < limit) return;
        state.limitReached = true;
        // Resetting to 0 means another full limit of results must pass before the flag is raised
        // again.
        counter.notFound = 0;
    }
}
