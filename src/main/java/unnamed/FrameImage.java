/*
 * Wraps a frame buffer with its size and rotation; the private constructor leaves fromBuffer as
 * the only way to build one.
 */
package unnamed;

import java.nio.ByteBuffer;

/** A camera frame handed to the face detector. */
public final class FrameImage extends DetectionRequest {
    private FrameImage(ByteBuffer buffer, int width, int height, int rotation) {
        super(buffer, width, height, rotation);
    }

    public static FrameImage fromBuffer(ByteBuffer buffer, int width, int height, int rotation) {
        return new FrameImage(buffer, width, height, rotation);
    }
}
