package unnamed;

/** A source of data, such as the image data an ExifPayloadBuilder is made from. */
public interface DataSource {
}
