/*
 * Holds three final values together: an int index, a URL and a long lastModified value.
 */
package unnamed;

import java.net.URL;

public final class UrlEntry {

    public final int index;
    public final URL url;
    public final long lastModified;

    public UrlEntry(int i, URL url, long lastModified) {
        this.index = i;
        this.url = url;
        this.lastModified = lastModified;
    }

}
