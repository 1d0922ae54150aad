package unnamed;

import java.nio.ByteBuffer;

import kotlin.jvm.functions.Function1;

/**
 * Success action of the smile search: keeps the analysed frame (buffer, size, rotation) with its
 * result and hands the faces found to the selfie screen's face handler, which finishes with the
 * runnable.
 */
public final class BufferRetryAction implements Function1<Object, Object> {
    public final BufferProcessingTask task;
    public final ByteBuffer buffer;
    public final int width;
    public final int height;
    public final int rotation;
    public final Runnable runnable;

    public BufferRetryAction(BufferProcessingTask task, ByteBuffer buffer, int width, int height, int rotation, Runnable runnable) {
        this.task = task;
        this.buffer = buffer;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.runnable = runnable;
    }

    @Override
    public Object invoke(Object faces) {
        return new MultiLambda(task, 28, runnable).invoke(faces);
    }
}
