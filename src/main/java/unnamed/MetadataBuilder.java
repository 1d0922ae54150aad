package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/** Values gathered for one artifact's JSON metadata record. */
public final class MetadataBuilder {
    /** Revision of the record layout this builder is made for. */
    public final int kind;
    public Object agentType;
    public Object agentVersion;
    public Object artifactClass;
    public Object date;
    /** Accepted shape of a mime type, e.g. image/jpeg. */
    public final Object mimeTypePattern = Pattern.compile("^[a-z]+/[a-z0-9.+-]+$");
    public Object mimeType;
    public Object width;
    public Object height;
    public Object integrityInfo;
    public Object placementData;
    /** Machine-readable zone text of a document, if any. */
    public Object mrz;
    /** Format of the record's timestamp. */
    public final Object dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);

    public MetadataBuilder(int kind) {
        this.kind = kind;
    }
}
