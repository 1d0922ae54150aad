package unnamed;

/** The transform applied to an uploaded document image, sent by name with the upload as its audit side. */
public final class ImageTransform extends ByteArrayProvider {
    /** The image as captured. */
    public static final ImageTransform DEFAULT = new ImageTransform("default", 0, 0);

    public ImageTransform(String name, int ordinal, int value) {
        super(name, ordinal, value);
    }
}
