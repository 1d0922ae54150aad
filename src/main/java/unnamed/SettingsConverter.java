package unnamed;

/** The detector settings as they are logged. */
public final class SettingsConverter {
    private SettingsConverter() {
    }

    public static String convert(DetectorSettings settings) {
        return "minFaceSize=" + settings.minFaceSize + " tracking=" + settings.tracking;
    }
}
