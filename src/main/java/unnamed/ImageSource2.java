package unnamed;

import android.content.res.Resources;

import java.io.IOException;
import java.io.InputStream;

/**
 * A tutorial animation named by the configuration: a URL, URI or file path the image loader opens, a file name
 * of the app's assets (such as "video_tutorial.gif", opened as file:///android_asset/...), or a drawable
 * resource name.
 */
public final class ImageSource2 {
    private static final String ASSET = "file:///android_asset/";

    public final String path;

    public ImageSource2(String path) {
        // A bare file name (with an extension, no folder) is an asset of the app.
        boolean fileName = path != null && path.indexOf('.') > 0 && !path.contains("/");
        this.path = fileName ? ASSET + path : path;
    }

    /**
     * True when a path is configured (not empty nor "undefined") and it is a URL, URI or file path (an asset that
     * exists), or names an existing drawable.
     */
    public boolean isUsable(Resources resources) {
        if (path == null || path.isEmpty() || path.equalsIgnoreCase("undefined")) {
            return false;
        }
        if (path.startsWith(ASSET)) {
            try (InputStream asset = resources.getAssets().open(path.substring(ASSET.length()))) {
                return true;
            } catch (IOException e) {
                return false;
            }
        }
        if (path.contains("://") || path.startsWith("/")) {
            return true;
        }
        return resources.getIdentifier(path, "drawable", com.zenratro.vdappsaas.R.class.getPackage().getName()) != 0;
    }
}
