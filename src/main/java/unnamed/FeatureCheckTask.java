package unnamed;

/** Reports on the UI thread whether one required system feature of a camera screen is present (kind 1) or missing (kind 0). */
public final class FeatureCheckTask implements Runnable {
    public final CameraFragment fragment;
    public final Object owner;
    public final String feature;
    public final int kind;

    public FeatureCheckTask(CameraFragment fragment, Object owner, String feature, int kind) {
        this.fragment = fragment;
        this.owner = owner;
        this.feature = feature;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            Logger2.warn("cu", "Required feature " + feature + " is not available on this device.");
        }
    }
}
