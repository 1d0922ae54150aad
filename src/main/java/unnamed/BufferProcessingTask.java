/*
 * Wraps a raw frame buffer as a FrameImage using the given dimensions, submits it to an
 * image-processing client and attaches listeners for the asynchronous outcome. The mode fixed at
 * construction chooses which follow-up action runs on success. In both branches failures go to the
 * caller's callback through an error listener tagged with the branch index.
 */
package unnamed;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;

public final class BufferProcessingTask extends ImageProcessor {
    public final int mode;

    public BufferProcessingTask(SelfieCaptureFragment lifeCapture, int mode) {
        super(3);
        this.mode = mode;
        this.owner = lifeCapture;
    }

    public void processBuffer(final ByteBuffer buffer, int width, final int height, final int width2, final Runnable runnable, final FrameCallback callback) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(buffer, "buffer");
                FrameImage request = FrameImage.fromBuffer(buffer, width, height, width2);
                // source is inherited and must already hold an ImageProcessorClient, or this cast
                // throws ClassCastException.
                PendingTask future = ((ImageProcessorClient) source).process(request);
                future.addResultListener(DirectExecutor.INSTANCE, new TaggedResultListener(0, new MultiLambda(this, 28, runnable)));
                future.addErrorListener(new TaggedErrorListener(callback, 0));
                return;
            default:
                Intrinsics.checkNotNullParameter(buffer, "buffer");
                FrameImage request2 = FrameImage.fromBuffer(buffer, width, height, width2);
                PendingTask future2 = ((ImageProcessorClient) source).process(request2);
                // Every nonzero mode lands here. Its follow-up action receives the buffer and all
                // three dimensions as well as the runnable, whereas mode 0 passes only the
                // runnable. Result listeners run on DirectExecutor.
                future2.addResultListener(DirectExecutor.INSTANCE, new TaggedResultListener(1, new BufferRetryAction(this, buffer, width, height, width2, runnable)));
                future2.addErrorListener(new TaggedErrorListener(callback, 1));
                return;
        }
    }
}
