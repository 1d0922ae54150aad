package unnamed;

import java.nio.ByteBuffer;

/** A JPEG-encoded camera image with its size, rotation in degrees and whether it is mirrored. */
public final class EncodedImage {
    public final ByteBuffer jpeg;
    public final ImageSize size;
    public final int rotation;
    public final boolean mirrored;

    public EncodedImage(ByteBuffer jpeg, ImageSize size, int rotation, boolean mirrored) {
        this.jpeg = jpeg;
        this.size = size;
        this.rotation = rotation;
        this.mirrored = mirrored;
    }
}
