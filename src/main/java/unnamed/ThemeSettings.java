package unnamed;

/** The app's theme settings: whether the summary's result card and title take the result's colours. */
public final class ThemeSettings {
    public static boolean useResultColors = true;

    private ThemeSettings() {
    }
}
