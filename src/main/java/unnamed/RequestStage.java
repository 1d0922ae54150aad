package unnamed;

import com.zenratro.detect.Request;

/** Holds the request a sequential detector is working on and hands it to the state as the next frame. */
public final class RequestStage {
    public Request request;

    public void applyTo(DetectorState state) {
        state.request = request;
        state.frameCount++;
    }
}
