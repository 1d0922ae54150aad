package unnamed;

import java.nio.ByteBuffer;

/** A camera frame handed to the face detector: NV21 bytes, size and the rotation that makes it upright. */
public final class FrameImage {
    public final ByteBuffer buffer;
    public final int width;
    public final int height;
    public final int rotation;

    private FrameImage(ByteBuffer buffer, int width, int height, int rotation) {
        this.buffer = buffer;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }

    public static FrameImage fromBuffer(ByteBuffer buffer, int width, int height, int rotation) {
        return new FrameImage(buffer, width, height, rotation);
    }
}
