/*
 * Holds one shared Typography, built when the class loads; the private constructor prevents
 * instances.
 */
package unnamed;

/** The app's Material theme values. */
public final class MaterialTheme {
    public static final Typography typography = new Typography(
            new TextStyleProvider(new TextStyleData(null, FontWeight.NORMAL, new FontStyle(0), null, 16.0f), null));

    private MaterialTheme() {
    }
}
