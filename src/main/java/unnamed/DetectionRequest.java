package unnamed;

import java.nio.ByteBuffer;

/** The input of one face detection: NV21 bytes, size and the rotation that makes the frame upright. */
public class DetectionRequest {
    public final ByteBuffer buffer;
    public final int width;
    public final int height;
    public final int rotation;

    public DetectionRequest(ByteBuffer buffer, int width, int height, int rotation) {
        this.buffer = buffer;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }
}
