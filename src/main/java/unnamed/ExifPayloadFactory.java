/*
 * Single-method factory that makes an ExifPayloadBuilder from a DataSource.
 */
package unnamed;

public interface ExifPayloadFactory {
    ExifPayloadBuilder create(DataSource source);
}
