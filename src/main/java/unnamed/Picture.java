package unnamed;

import com.zenratro.graphics.Dimension;
import com.zenratro.graphics.Frame;
import com.zenratro.graphics.ImageEncoding;

import java.nio.ByteBuffer;

/** One camera picture: its JPEG bytes and/or decoded pixel data, its size and the rotation to show it upright. */
public final class Picture {
    public final ByteBuffer jpeg;
    public final ByteBuffer data;
    public final ImageSize size;
    public final Dimension dimensions;
    public final int rotation;

    public Picture(ByteBuffer jpeg, ByteBuffer data, ImageSize size, int rotation) {
        this.jpeg = jpeg;
        this.data = data;
        this.size = size;
        this.dimensions = size == null ? null : new Dimension(size.width, size.height);
        this.rotation = rotation;
    }

    /** The decoded pixel data. */
    public ByteBuffer getData() {
        return data;
    }

    /** True when the picture holds no image. */
    public boolean isEmpty() {
        return (data == null || !data.hasRemaining()) && (jpeg == null || !jpeg.hasRemaining());
    }

    /** The pixel data as a frame for the detectors. */
    public Frame toFrame() {
        if (jpeg == null) {
            // Preview frames are the camera's NV21 bytes.
            return Frame.createYuv(data.array(), size.width, size.height, rotation);
        }
        return new Frame(data, dimensions, ImageEncoding.RGBA, rotation);
    }
}
