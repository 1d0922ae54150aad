package unnamed;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.LruCache;

/** Typefaces made from font resources, cached by resource key. */
public final class TypefaceCache {
    /** Loads typefaces from font resources and font provider results. */
    public static final CacheStore compatImpl = new CacheStore(5);
    public static final LruCache<String, Typeface> lruCache = new LruCache<>(16);

    private TypefaceCache() {
    }

    /** Package of the resource, file path, cookie, resource id and style, joined by '-'. */
    public static String key(Resources resources, int id, String path, int cookie, int style) {
        return resources.getResourcePackageName(id) + '-' + path + '-' + cookie + '-' + id + '-' + style;
    }
}
