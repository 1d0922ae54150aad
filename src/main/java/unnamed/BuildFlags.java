package unnamed;

/** How the face detection is delivered: bundled in the app, or by Google Play services. */
public final class BuildFlags {
    private BuildFlags() {
    }

    /** Bundled when Google Play services are not on the device. */
    public static boolean isBundled() {
        return PlayServicesAvailability.getApkVersion(AppContextHolder.getInstance().getContext()) == 0;
    }
}
