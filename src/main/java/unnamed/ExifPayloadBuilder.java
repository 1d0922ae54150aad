package unnamed;

import java.util.Date;

/** Final artifact bytes of an image whose EXIF metadata has been written, with the integrity record and date it was built with. */
public final class ExifPayloadBuilder {
    public final IntegrityInfo integrity;
    public final Date date;
    /** The image bytes (a byte[]). */
    public final Object result;

    public ExifPayloadBuilder(IntegrityInfo integrity, Date date, byte[] bytes) {
        this.integrity = integrity;
        this.date = date;
        this.result = bytes;
    }
}
