package unnamed;

import android.view.Choreographer;

public final class FrameCallbackInvoker implements Choreographer.FrameCallback {

    public final SubscriptionRef resultSink;
    public final Lambda1 frameAction;

    public FrameCallbackInvoker(final SubscriptionRefImpl result, final Lambda1 onFrame) {
        this.resultSink = result;
        this.frameAction = onFrame;
    }

    /**
     * Choreographer doFrame callback implementation. Hands the frame action's result, or its
     * failure, to the result sink.
     * @param frameTimeNanos Time (nanos) associated with frame being drawn.
     */
    @Override
    public final void doFrame(final long frameTimeNanos) {
        Choreographer choreographer = ChoreographerHolder.choreographer;
        Lambda1 action = this.frameAction;
        Object result;
        // Catching Throwable also routes Errors to the sink as a failure, so nothing propagates
        // out of doFrame.
        try {
            result = action.invoke(frameTimeNanos);
        } catch (Throwable e) {
            result = ResultUtils.failure(e);
        }
        // The sink is completed exactly once per frame, with either the value or the failure.
        this.resultSink.complete(result);
    }
}
