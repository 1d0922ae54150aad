package unnamed;

import android.view.Choreographer;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;

/** The Choreographer callback of a frame clock: runs the frame action and resumes the waiting coroutine with its result. */
public final class FrameCallbackInvoker implements Choreographer.FrameCallback {

    public final CancellableContinuation resultSink;
    public final Function1 frameAction;

    public FrameCallbackInvoker(final CancellableContinuation result, final Function1 onFrame) {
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
        Function1 action = this.frameAction;
        Object result;
        // Catching Throwable also routes Errors to the sink as a failure, so nothing propagates
        // out of doFrame.
        try {
            result = action.invoke(frameTimeNanos);
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        // The sink is completed exactly once per frame, with either the value or the failure.
        this.resultSink.resumeWith(result);
    }
}
