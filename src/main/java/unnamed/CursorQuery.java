package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

/** A key/value query against a content provider: the rows' column 0 is the key, 1 the value. */
public class CursorQuery {
    public static final String[] projection = {"key", "value"};

    public final ContentResolver resolver;
    public final Uri uri;

    public CursorQuery(ContentResolver resolver, Uri uri) {
        this.resolver = resolver;
        this.uri = uri;
    }
}
