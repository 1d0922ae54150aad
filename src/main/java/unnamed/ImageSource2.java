package unnamed;

import android.content.res.Resources;

/** A tutorial animation named by the configuration: a URL, URI or file path the image loader opens, or a drawable resource name. */
public final class ImageSource2 {
    public final String path;

    public ImageSource2(String path) {
        this.path = path;
    }

    /** True when a path is configured (not empty nor "undefined") and it is a URL, URI or file path, or names an existing drawable. */
    public boolean isUsable(Resources resources) {
        if (path == null || path.isEmpty() || path.equalsIgnoreCase("undefined")) {
            return false;
        }
        if (path.contains("://") || path.startsWith("/")) {
            return true;
        }
        return resources.getIdentifier(path, "drawable", com.zenratro.vdappsaas.R.class.getPackage().getName()) != 0;
    }
}
